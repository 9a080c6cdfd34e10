/*
 * Turns a typed list of numbers into mean, median, modes, population variance and standard
 * deviation, and passes all five as string extras to ShowResult. All the work runs in the button's
 * click listener, which validates, parses, sums, sorts the array in place for the median and mode
 * passes, then starts the result screen.
 */
package com.pelrenia.equationsolver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.Objects;

public class MeanModeMedian extends AppCompatActivity {
EditText numbersEdit;
Button getResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mean_mode_median);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Mean Mode Median");

        numbersEdit=(EditText)findViewById(R.id.numbers);
        getResult=(Button)findViewById(R.id.getResult);

        getResult.setOnClickListener(view -> {
            String input=numbersEdit.getText().toString().trim();
            if (input.isEmpty()){
                Toast.makeText(this,"Numbers required",Toast.LENGTH_SHORT).show();
                return;
            }

            // Numbers are separated by commas, spaces or both.
            String[] parts=input.split("[,\\s]+");
            double[] values=new double[parts.length];
            // One bad token stops the whole calculation, so only the field error shows and no
            // result screen starts.
            try {
                for (int i=0;i<parts.length;i++){
                    values[i]=Double.parseDouble(parts[i]);
                }
            }catch (NumberFormatException e){
                numbersEdit.setError("Enter numbers only");
                numbersEdit.requestFocus();
                return;
            }

            int n=values.length;
            double sum=0;
            for (double value:values){
                sum+=value;
            }
            double mean=sum/n;

            double squares=0;
            for (double value:values){
                squares+=(value-mean)*(value-mean);
            }
            // Population variance: the mean of the squared deviations.
            double variance=squares/n;

            // Mean and variance come first because they don't depend on order; median and mode
            // both read the sorted array.
            Arrays.sort(values);
            double median;
            if (n%2==1){
                median=values[n/2];
            }else {
                // With 1,2,3,4, n/2 is 2, so the median is (values[1]+values[2])/2 = 2.5.
                median=(values[n/2-1]+values[n/2])/2;
            }

            // Every value that occurs most often is a mode; equal values stand together once sorted.
            String mode="";
            int maxCount=0;
            // Each pass measures a run of equal values from i to j-1, then jumps i to j. For
            // 1,2,2,3,4 the run of 1.0 sets mode to "1.0", the longer run of 2.0 replaces it, and
            // 3.0 and 4.0 are shorter and ignored.
            for (int i=0;i<n;){
                int j=i;
                while (j<n && values[j]==values[i]){
                    j++;
                }
                if (j-i>maxCount){
                    maxCount=j-i;
                    mode=String.valueOf(values[i]);
                }else if (j-i==maxCount){
                    mode=mode+", "+values[i];
                }
                i=j;
            }

            Intent intent=new Intent(MeanModeMedian.this, ShowResult.class);
            intent.putExtra("mean",String.valueOf(mean));
            intent.putExtra("mode",mode);
            intent.putExtra("median",String.valueOf(median));
            intent.putExtra("standardDeviation",String.valueOf(Math.sqrt(variance)));
            intent.putExtra("variance",String.valueOf(variance));
            startActivity(intent);
        });
    }
}
