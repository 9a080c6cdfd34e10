/*
 * Builds MainActivity with Robolectric, clicks each button and checks through the activity's
 * shadow which screen was started.
 */
package com.pelrenia.equationsolver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenBothScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.quadraticEquation).performClick();
        assertEquals(quadratic_equation.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so this check sees only the intent
        // from the second click.
        activity.findViewById(R.id.meanModeMedian).performClick();
        assertEquals(MeanModeMedian.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
