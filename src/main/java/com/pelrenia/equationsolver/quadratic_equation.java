/*
 * Solves ax^2 + bx + c = 0 from three text fields and writes the working and the roots into two
 * text views. Each field's text watcher updates shared state on every edit: the leading sign in
 * symbolX, a count of signs in xCounts, and whether anything other than digits, signs and a point
 * appears, in containConstantX. The solve button fills a blank b or c with "0", then calls
 * Solve_Quadatic_Equation. That method reads the fields and this state, and takes either a numeric
 * path (discriminant and roots) or a symbolic path that builds strings. Clear empties the fields
 * and resets the shared state.
 */
package com.pelrenia.equationsolver;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class quadratic_equation extends AppCompatActivity {
TextView clear,showSolution,solution,solution22;
Button getSolution;
ScrollView scrollView;
EditText aEdit,bEdit,cEdit;
// One for a coefficient's first character and one for each sign after it; 1 means a plain number
int aCounts=0;
int bCounts=0;
int cCounts=0;
// Set when a coefficient holds something other than digits, signs and a point
boolean containConstantA=false;
boolean containConstantB=false;
boolean containConstantC=false;
/**
 * Leading sign of each coefficient, "-" or "+"; the solver takes each coefficient's sign from
 * these alone and otherwise works with magnitudes.
 */
String symbolA,symbolB,symbolC;



    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quadratic_equation);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Quadratic Equation Solver");

        clear=(TextView)findViewById(R.id.clear);
        getSolution=(Button) findViewById(R.id.getSolution);
        solution=(TextView)findViewById(R.id.solution);
        solution22=(TextView)findViewById(R.id.solution2);
        showSolution=(TextView)findViewById(R.id.solutionView);
        scrollView=(ScrollView)findViewById(R.id.scrollView3);

        aEdit=(EditText)findViewById(R.id.aValue);
        bEdit=(EditText)findViewById(R.id.bValue);
        cEdit=(EditText)findViewById(R.id.cValue);

        symbolA="+";
        symbolB="+";
        symbolC="+";

        // Setting a blank b or c to "0" runs that field's watcher first, so its sign, count and
        // flag describe a plain zero before the solver reads them; a blank a only gets a toast and
        // is never solved.
        getSolution.setOnClickListener(view -> {
            if (aEdit.getText().toString().equals("") || aEdit.getText().toString().isEmpty()){
                Toast.makeText(this,"Coefficient of x^2 required",Toast.LENGTH_SHORT).show();
            }else if(bEdit.getText().toString().equals("") || bEdit.getText().toString().isEmpty() ){
                bEdit.setText("0");
                if (cEdit.getText().toString().equals("") || cEdit.getText().toString().isEmpty() ){
                    cEdit.setText("0");
                }
                Solve_Quadatic_Equation();

            }else {
                if (cEdit.getText().toString().equals("") || cEdit.getText().toString().isEmpty() ){
                    cEdit.setText("0");
                }
                Solve_Quadatic_Equation();
            }

        });


       clear.setOnClickListener(view->{
                   aEdit.setText("");
                   bEdit.setText("");
                    cEdit.setText("");
                    scrollView.setVisibility(View.GONE);
                    showSolution.setVisibility(View.GONE);


                    solution.setText("");
                    solution22.setText("");



                    // The watchers leave the signs alone when a field becomes empty, so they have
                    // to be reset here.
                    symbolA="+";
                    symbolB="+";
                    symbolC="+";



                    containConstantA=false;
                    containConstantB=false;
                    containConstantC=false;

                    aCounts=0;
                    bCounts=0;
                    cCounts=0;



                    // Emptying each field above made its watcher set "Field required" and take
                    // focus, so the errors can only be cleared after all three fields are empty.
                    aEdit.setError(null);
                    bEdit.setError(null);
                    cEdit.setError(null);
        });


       aEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                aEdit.setError(null);
                 String ch=aEdit.getText().toString();
                 int len=ch.length();

                if (len==0){
                    aCounts=0;
                    containConstantA=false;
                    aEdit.setError("Field required");
                    aEdit.requestFocus();
                }else {
                    // Read from the text as it now stands, so a deleted or retyped character
                    // leaves nothing behind.
                    symbolA=ch.startsWith("-") ? "-" : "+";
                    // Example: "3-2" gives 1 + 1 = 2 and "-5" gives 1, because a sign in the first
                    // position is not counted; "2k" sets the flag, "-2.5" does not.
                    aCounts=1+ch.substring(1).replaceAll("[^+-]","").length();
                    containConstantA=!ch.matches("[-+.0-9]*");
                }

                if(ch.endsWith("1") || ch.endsWith("2") || ch.endsWith("3") || ch.endsWith("4") || ch.endsWith("5") ||
                        ch.endsWith("6") || ch.endsWith("7") || ch.endsWith("8") || ch.endsWith("9") || ch.endsWith("0")){

                    if (ch.endsWith("*") || ch.endsWith("/") || ch.endsWith("(") || ch.endsWith(")")){
                        aEdit.setError("on Input");
                        aEdit.requestFocus();
                    }


                }
                }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        bEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same bookkeeping as for a, feeding symbolB, bCounts and containConstantB.
                bEdit.setError(null);
                String ch=bEdit.getText().toString();
                int len=ch.length();


                if (len==0){
                    bCounts=0;
                    containConstantB=false;
                    bEdit.setError("Field required");
                    bEdit.requestFocus();
                }else {
                    symbolB=ch.startsWith("-") ? "-" : "+";
                    bCounts=1+ch.substring(1).replaceAll("[^+-]","").length();
                    containConstantB=!ch.matches("[-+.0-9]*");
                }

                if(ch.endsWith("1") || ch.endsWith("2") || ch.endsWith("3") || ch.endsWith("4") || ch.endsWith("5") ||
                        ch.endsWith("6") || ch.endsWith("7") || ch.endsWith("8") || ch.endsWith("9") || ch.endsWith("0")){

                    if (ch.endsWith("*") || ch.endsWith("/") || ch.endsWith("(") || ch.endsWith(")")){
                        bEdit.setError("on Input");
                        bEdit.requestFocus();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same bookkeeping as for a, feeding symbolC, cCounts and containConstantC.
                cEdit.setError(null);
                String ch=cEdit.getText().toString();
                int len=ch.length();


                if (len==0){
                    cCounts=0;
                    containConstantC=false;
                    cEdit.setError("Field required");
                    cEdit.requestFocus();
                }else {
                    symbolC=ch.startsWith("-") ? "-" : "+";
                    cCounts=1+ch.substring(1).replaceAll("[^+-]","").length();
                    containConstantC=!ch.matches("[-+.0-9]*");
                }

                if(ch.endsWith("1") || ch.endsWith("2") || ch.endsWith("3") || ch.endsWith("4") || ch.endsWith("5") ||
                        ch.endsWith("6") || ch.endsWith("7") || ch.endsWith("8") || ch.endsWith("9") || ch.endsWith("0")){

                    if (ch.endsWith("*") || ch.endsWith("/") || ch.endsWith("(") || ch.endsWith(")")){
                        cEdit.setError("on Input");
                        cEdit.requestFocus();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
 }


    /**
     * Prints the given equation, then writes symbolic or numeric working into solution22; a single
     * coefficient with a second sign or a non-numeric character sends the whole solve down the
     * symbolic path.
     */
    private void Solve_Quadatic_Equation() {

        String a,b,c,d,p,q,r,aE,bE,cE,makeEqu,equation;
        float aAnsw;
        float bAnsw;
        float cAnsw;
        aE=aEdit.getText().toString().trim();
        bE=bEdit.getText().toString().trim();
        cE=cEdit.getText().toString().trim();

        // a, b and c keep only the magnitudes, a lone sign standing for 1; signs live in symbolA,
        // symbolB and symbolC.
        if (aE.startsWith("+") || aE.startsWith("-")){
            // Example: "-3" gives "3", and a lone "-" gives "1".
            a=aE.length()==1 ? "1" : aE.substring(1);
        }else {
            a=aE;
        }

        if (bE.startsWith("+") || bE.startsWith("-")){
            b=bE.length()==1 ? "1" : bE.substring(1);
        }else {
            b=bE;
        }

        if (cE.startsWith("+") || cE.startsWith("-")){
            c=cE.length()==1 ? "1" : cE.substring(1);
        }else {
            c=cE;
        }


        // For display only: a coefficient of one is shown as bare x^2 or -x^2.
        if (aE.equals("1") || aE.equals("+1") || aE.equals("-1")){
            if (symbolA.equals("-")){
                aE="-";
            }else {
                aE="";
            }
        }else if (!symbolA.equals("+") && !aE.startsWith("-")){
            aE="- "+aE;
        }

        // A b or c without its own sign is shown with its symbol and a space, so "5" becomes "+
        // 5".
        if (!(bE.startsWith("+") || bE.startsWith("-"))){
            bE=symbolB+" "+bE;
        }

        if (!(cE.startsWith("+") || cE.startsWith("-"))){
            cE=symbolC+" "+cE;
        }



        // The replace acts only on the last string literal, because a method call binds tighter
        // than +.
        makeEqu="Given :- "+aE+"x^2 "+bE+"x "+cE+"\n"+"Let "+aE+"x^2 "+bE+"x "+cE+" = 0\n"+"Now, \nUsing Quadatic equation formula \n ".replace("Quadatic", "Quadratic");
        solution.setText(makeEqu);

        // Any coefficient that is not a plain number gets a symbolic solution
        if (containConstantA || containConstantB || containConstantC || aCounts != 1 || bCounts != 1 || cCounts != 1){

        // b^2 is computed only when b is a plain number, so b "3" gives "9.0"; any other b is
        // written as "(b)^2".
        if ( !containConstantB && bCounts==1){
            p=String.valueOf(Float.parseFloat(b) * Float.parseFloat(b));
        }
        else {
            p="("+b+")^2";
        }


        // 4ac is computed only when both a and c are plain numbers.
        if ( !containConstantC && cCounts==1 &&  !containConstantA && aCounts==1){
            q=String.valueOf(4 * Float.parseFloat(a) * Float.parseFloat(c));
        }
        else {
            q="4*("+a+")("+c+")";
        }

        if (!containConstantA && aCounts==1){
            aAnsw=2 * (Float.parseFloat(a));
            r=String.valueOf(aAnsw);
        }else{
            r="2*("+a+")";
        }
        String mA="";
        String mB="";

        // mA is the sign between b^2 and 4ac in D. It is "-" when a and c share a sign, because
        // 4ac is then positive; for example, a = -1 and c = 2 give "+".
        if ((symbolA.equals("-") && symbolC.equals("-")) || (!symbolA.equals("-") && !symbolC.equals("-"))){
            mA="-";
        }else {
            mA="+";
        }
        // mB is the sign of the -b/2a term: "-" when a and b share a sign.
        if ((symbolA.equals("-") && symbolB.equals("-")) || (!symbolA.equals("-") && !symbolB.equals("-"))){
            mB="-";
        }else {
            mB="+";
        }

        // From here p, q, r and d are reused: d takes the discriminant text and p the -b/2a term,
        // so these assignments must stay in this order.
        if ( !containConstantB && bCounts==1){
            d=p+mA+q;
            if (!containConstantA && aCounts==1){
                // r holds 2a as text, so b "4" over r "4.0" with mB "-" gives "-1.0".
                p=mB+ (Float.parseFloat(b) / Float.parseFloat(r));
            }else {
                p=mB+"("+b+") / ("+r+")";
            }

        }else {
            d=p+mA+q;
            p=mB+"("+b+") / ("+r+")";
        }


            // q and r become the two root expressions, p plus and minus the same bracket, and q
            // then joins them with a comma.
            q=p +" + [(/"+d+" ) / ( "+r+" )]";

            r=p+" - [(/"+d+" ) / ( "+r+" )]";

            q=q+" , "+r;

            // p and d are overwritten again, this time as the lines shown to the user.
            p="D = "+d+"\n";
            d="roots are "+q+"\n";


            equation="Now,"+"\nD = b^2 - 4ac\n"+"On putting values\n"+p + d;
            scrollView.setVisibility(View.VISIBLE);
            solution22.setText(equation);

        }else {


            float parsedFloatForD;
            float parsedFloatForP;
            float parsedFloatForQ;
            float result;



            // These are magnitudes; every sign used below comes from the symbol fields.
            aAnsw=Float.parseFloat(a);
            bAnsw=Float.parseFloat(b);
            cAnsw=Float.parseFloat(c);

            parsedFloatForP= bAnsw*bAnsw;
            parsedFloatForQ=4 * aAnsw * cAnsw;

            // With magnitudes, b^2 - 4ac is P - Q when a and c share a sign and P + Q otherwise;
            // for example, x^2 - 3x + 2 gives 9 - 8 = 1.
            if ((symbolA.equals("-") && symbolC.equals("-")) || (!symbolA.equals("-") && !symbolC.equals("-"))){
                result =parsedFloatForP - parsedFloatForQ;
            }else {
                result =parsedFloatForP + parsedFloatForQ;
            }

            String finaldResult="";
            parsedFloatForD=result;

            double dAnsw=parsedFloatForD;

            a="D = "+String.valueOf(parsedFloatForD)+"\n";

            if (dAnsw < 0) {
                r="Roots are Imaginary";
            }else if (dAnsw==0){
                r="Roots are real and equal";
            }else{
                r="Roots are real and unequal";
            }

            p=r+
                    "\nNow putting values in formula to find roots\n"+"On Solving\n";

            // The absolute value keeps sqrt defined for a negative D, whose sign is handled by the
            // branch below; for D = 1 this gives 1.0.
            double doubleD = Math.sqrt(Math.abs(Double.parseDouble(String.valueOf(result))));
            String quadEqusolution="";
            if (parsedFloatForD<0) {
                //Imaginary
                if ((symbolB.equals("-") && symbolA.equals("-")) || (!symbolB.equals("-") && !symbolA.equals("-"))){
                    parsedFloatForP=((bAnsw/(2 * aAnsw)) * -1);
                }else {
                    parsedFloatForP=(bAnsw / (2 * aAnsw));
                }


                // The imaginary part is divided by the magnitude of a, so it is never negative and
                // both signs are written out; in that example 4/2 gives "2.0".
                String imaginaryPart=String.valueOf(doubleD/(2 * aAnsw));
                // Keeps at most five characters, cutting rather than rounding: "1.4142135" becomes
                // "1.414".
                imaginaryPart=imaginaryPart.substring(0,Math.min(5,imaginaryPart.length()));
                quadEqusolution= String.valueOf((double) parsedFloatForP)+" + "+imaginaryPart+"i"+" , "+String.valueOf((double) parsedFloatForP)+" - "+imaginaryPart+"i";

            }else
            {

                // Gives -b: a positive b is negated, and for a negative b its magnitude is used as
                // it stands.
                if (!symbolB.equals("-")){
                    parsedFloatForP=-bAnsw;
                }else {
                    parsedFloatForP=bAnsw;
                }
                double roots = parsedFloatForP + doubleD;
                double roots2 = parsedFloatForP - doubleD;
                float divisor;
                // The divisor is 2a with its sign, so x^2 - 3x + 2 gives roots (3 + 1)/2 = 2.0 and
                // (3 - 1)/2 = 1.0.
                if (symbolA.equals("-")){
                    divisor= -2 * aAnsw;
                }else{
                    divisor = 2 * aAnsw;
                }
                roots = roots / divisor;
                roots2 = roots2 / divisor;

                String forRoots = String.valueOf(roots);
                String forRoots2 = String.valueOf(roots2);


                quadEqusolution = forRoots + " , " + forRoots2;
            }

            r="roots are "+ quadEqusolution+"\n";

            finaldResult="Now,"+"\nD = b^2 - 4ac\n"+"On putting values\n"+a+p+r;

            scrollView.setVisibility(View.VISIBLE);
            solution22.setText(finaldResult);

        }





        // Made visible on both paths once solving finishes.
        showSolution.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed(){
        // Only the buttons close this dialog; Yes starts MainActivity and finishes this activity,
        // so the entries are lost.
        AlertDialog.Builder builder =new AlertDialog.Builder(this);

        builder.setMessage("All your entries will be lost .Are u sure you want to quit")
                .setPositiveButton("Yes", (dialog,which)-> {
                    startActivity(new Intent(quadratic_equation.this, MainActivity.class));
                    finish();
                })
                .setNegativeButton("No", (dialog,which)-> dialog.dismiss())
                .setCancelable(false);

        AlertDialog dialog=builder.create();
        dialog.show();
    }
}
