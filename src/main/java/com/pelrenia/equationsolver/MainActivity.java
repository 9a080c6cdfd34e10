/*
 * Home screen with two buttons, each of whose click listeners starts one of the app's two
 * calculator activities, the quadratic equation solver or the mean, mode and median screen,
 * through an explicit Intent.
 */
package com.pelrenia.equationsolver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
Button quadraticEquation,meanModeMedian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        quadraticEquation=(Button)findViewById(R.id.quadraticEquation);
        meanModeMedian=(Button)findViewById(R.id.meanModeMedian);

        quadraticEquation.setOnClickListener(view-> startActivity(new Intent(MainActivity.this, quadratic_equation.class)));
        meanModeMedian.setOnClickListener(view-> startActivity(new Intent(MainActivity.this, MeanModeMedian.class)));
    }
}
