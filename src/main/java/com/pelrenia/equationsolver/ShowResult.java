/*
 * Displays five statistics handed over by the launching intent and asks for confirmation before
 * leaving the screen. onCreate binds the five text views, then copies the string extras "mean",
 * "mode", "median", "standardDeviation" and "variance" into them unchanged, so any formatting is
 * up to the sender. Pressing back opens a dialog that only its buttons can close: Yes starts
 * MeanModeMedian and finishes this activity, No dismisses the dialog.
 */
package com.pelrenia.equationsolver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class ShowResult extends AppCompatActivity {

    TextView meanText,modeText,medianText,sDTExt,varText;

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_result);

        // Objects.requireNonNull throws NullPointerException if the theme gives this activity no
        // action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Result");

        meanText=(TextView)findViewById(R.id.textView21);
        modeText=(TextView)findViewById(R.id.textView22);
        medianText=(TextView)findViewById(R.id.textView16);
        sDTExt=(TextView)findViewById(R.id.textView18);
        varText=(TextView)findViewById(R.id.textView20);


        Intent intent=getIntent();

        String mean,mode,median,sDT,var;
        mean=intent.getStringExtra("mean");
        mode=intent.getStringExtra("mode");
        median=intent.getStringExtra("median");
        sDT=intent.getStringExtra("standardDeviation");
        var=intent.getStringExtra("variance");


        meanText.setText(mean);
        modeText.setText(mode);
        medianText.setText(median);
        sDTExt.setText(sDT);
        varText.setText(var);

    }

    @Override
    public void onBackPressed(){
        AlertDialog.Builder builder =new AlertDialog.Builder(this);

        builder.setMessage("Do you want to quit")
                .setPositiveButton("Yes", (dialog,which)-> {

                    startActivity(new Intent(ShowResult.this, MeanModeMedian.class));
                    finish();

                })
                .setNegativeButton("No", (dialog,which)-> {

                        dialog.dismiss();
                })
                .setCancelable(false);

        AlertDialog dialog=builder.create();
        dialog.show();
    }
}
