/*
 * Drives the statistics screen by typing into its numbers field and clicking its button, then
 * checks the started Intent or feeds it to a ShowResult activity and reads its text views. A fresh
 * activity is built before each test.
 */
package com.pelrenia.equationsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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
public class MeanModeMedianTest {

    private MeanModeMedian activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MeanModeMedian.class).setup().get();
    }

    /**
     * Yields null when the click started nothing, which is how rejected input is detected.
     */
    private Intent calculate(String numbers) {
        ((EditText) activity.findViewById(R.id.numbers)).setText(numbers);
        activity.findViewById(R.id.getResult).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(ShowResult result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void showsResults() {
        // For 1,2,2,3,4 the mean is 12/5 = 2.4 and median and mode are both 2.0; squared
        // deviations 1.96+0.16+0.16+0.36+2.56 = 5.2 give variance 5.2/5 = 1.04, compared with a
        // tolerance for floating-point error.
        ShowResult result = Robolectric.buildActivity(ShowResult.class, calculate("1, 2, 2, 3, 4")).setup().get();
        assertEquals("2.4", text(result, R.id.textView21));
        assertEquals("2.0", text(result, R.id.textView22));
        assertEquals("2.0", text(result, R.id.textView16));
        assertEquals(Math.sqrt(1.04), Double.parseDouble(text(result, R.id.textView18)), 1e-9);
        assertEquals(1.04, Double.parseDouble(text(result, R.id.textView20)), 1e-9);
    }

    @Test
    public void evenCountAndTiedModes() {
        // Mixed separators split to 4,1,3,2; sorted, the middle pair 2 and 3 averages 2.5, and
        // every value occurs once, so all four are modes.
        Intent intent = calculate("4 1,3  2");
        assertEquals("2.5", intent.getStringExtra("median"));
        assertEquals("1.0, 2.0, 3.0, 4.0", intent.getStringExtra("mode"));
    }

    @Test
    public void rejectsEmptyAndNonNumbers() {
        assertNull(calculate(""));
        assertEquals("Numbers required", ShadowToast.getTextOfLatestToast());

        assertNull(calculate("1, two"));
        assertEquals("Enter numbers only", ((EditText) activity.findViewById(R.id.numbers)).getError().toString());
    }

    @Test
    public void resultBackOpensMeanModeMedian() {
        // Confirming the result screen's back dialog should finish it and reopen the input screen;
        // idling the main looper runs work the click posted before the checks.
        ShowResult result = Robolectric.buildActivity(ShowResult.class, calculate("1")).setup().get();
        result.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
        assertEquals(MeanModeMedian.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
