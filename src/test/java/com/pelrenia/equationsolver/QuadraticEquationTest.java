/*
 * Exercises the quadratic solver screen by typing coefficients into the a, b and c fields one
 * character at a time, clicking solve and checking the working text, toasts, field contents and
 * view visibility. The helpers share the activity built before each test, so text typed earlier in
 * a test stays in its fields.
 */
package com.pelrenia.equationsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuadraticEquationTest {

    private quadratic_equation activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(quadratic_equation.class).setup().get();
    }

    /** Types each character on its own, as a user does, so the watchers see every keystroke. */
    private void solve(String a, String b, String c) {
        type(R.id.aValue, a);
        type(R.id.bValue, b);
        type(R.id.cValue, c);
        activity.findViewById(R.id.getSolution).performClick();
    }

    private void type(int id, String text) {
        EditText edit = activity.findViewById(id);
        // Appending keeps earlier characters, so typing into a filled field extends its text
        // rather than replacing it.
        for (char ch : text.toCharArray()) {
            edit.append(String.valueOf(ch));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void solvesRealRoots() {
        assertEquals(View.GONE, activity.findViewById(R.id.scrollView3).getVisibility());
        // x^2 - 3x + 2 gives D = 9 - 8 = 1 and roots (3 ± 1)/2 = 2.0 and 1.0.
        solve("1", "-3", "2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.solutionView).getVisibility());
        assertTrue(text(R.id.solution2).contains("D = 1.0\n"));
        assertTrue(text(R.id.solution2).contains("roots are 2.0 , 1.0\n"));
    }

    @Test
    public void solvesImaginaryRoots() {
        // x^2 + 2x + 5 gives D = 4 - 20 = -16, so the roots are -1 ± 2i.
        solve("1", "2", "5");
        assertTrue(text(R.id.solution2).contains("D = -16.0\nRoots are Imaginary"));
        assertTrue(text(R.id.solution2).contains("roots are -1.0 + 2.0i , -1.0 - 2.0i\n"));
    }

    @Test
    public void emptyCoefficients() {
        // With a empty the solve is refused with a toast and no working; b also stays empty for
        // the next solve.
        solve("", "", "-4");
        assertEquals("Coefficient of x^2 required", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.solution2));

        // Only a is filled now; after the click the b field reads 0, and x^2 - 4 gives D = 16 and
        // roots ±2.
        type(R.id.aValue, "1");
        activity.findViewById(R.id.getSolution).performClick();
        assertEquals("0", text(R.id.bValue));
        assertTrue(text(R.id.solution2).contains("D = 16.0\n"));
        assertTrue(text(R.id.solution2).contains("roots are 2.0 , -2.0\n"));
    }

    @Test
    public void editedAndDecimalCoefficientsStayNumbers() {
        // Deleting leaves a = 1 and b = 3.
        type(R.id.aValue, "12");
        ((EditText) activity.findViewById(R.id.aValue)).getText().delete(1, 2);
        type(R.id.bValue, "-3");
        ((EditText) activity.findViewById(R.id.bValue)).getText().delete(0, 1);
        // With c = 2.25, D = 9 - 9 = 0 and the double root is -3/2 = -1.5.
        solve("", "", "2.25");
        assertTrue(text(R.id.solution2).contains("D = 0.0\n"));
        assertTrue(text(R.id.solution2).contains("roots are -1.5 , -1.5\n"));
    }

    @Test
    public void negativeLeadingCoefficientShowsOneSign() {
        // A coefficient of -1 shows as a bare minus before x^2, other negatives keep their digits,
        // and a lone minus acts as -1.
        solve("-2", "3", "1");
        assertTrue(text(R.id.solution).startsWith("Given :- -2x^2 + 3x + 1\n"));

        activity.findViewById(R.id.clear).performClick();
        solve("-1", "3", "1");
        assertTrue(text(R.id.solution).startsWith("Given :- -x^2 + 3x + 1\n"));

        activity.findViewById(R.id.clear).performClick();
        // -x^2 + 4 with b empty gives D = 16 and roots 4/-2 = -2.0 and -4/-2 = 2.0.
        solve("-", "", "4");
        assertTrue(text(R.id.solution).startsWith("Given :- -x^2 + 0x + 4\n"));
        assertTrue(text(R.id.solution2).contains("roots are -2.0 , 2.0\n"));
    }

    @Test
    public void letterGivesSymbolicWorking() {
        // With a letter in a, b^2 is still evaluated to 4.0, but the 4ac term and the denominator
        // keep (2k) as typed.
        solve("2k", "2", "1");
        assertTrue(text(R.id.solution2).contains("D = 4.0-4*(2k)(1)\n"));
        assertTrue(text(R.id.solution2).contains("/ ( 2*(2k) )"));
    }

    @Test
    public void clearEmptiesFieldsAndHidesSolution() {
        solve("1", "-3", "2");
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(R.id.aValue) + text(R.id.bValue) + text(R.id.cValue) + text(R.id.solution2));
        assertEquals(View.GONE, activity.findViewById(R.id.scrollView3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.solutionView).getVisibility());
    }

    @Test
    public void backAsksBeforeOpeningMainActivity() {
        // The negative button must neither finish the screen nor start anything; the positive
        // button finishes it and opens MainActivity.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
