/*
 * Opens the animation screen the way a remote screen does, with an id and the simple class name of
 * the screen it came from. It then presses the switch button and checks that the named screen is
 * started with the same id and that the animation screen finishes.
 */
package com.weldazo.samsungacremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteAnimationTest {

    @Test
    public void switchOpensTheScreenItCameFromWithItsId() {
        // The class name is given as a simple name, not a fully qualified one, which matches what
        // the remote screens send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteAnimation.class)
                .putExtra("id", 2).putExtra("className", "RemoteCloseUp3");
        RemoteAnimation activity = Robolectric.buildActivity(RemoteAnimation.class, intent).setup().get();

        activity.findViewById(R.id.switchAnimation).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteCloseUp3.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("id", -1));
        assertTrue(activity.isFinishing());
    }
}
