/*
 * Tests the interstitial flow under Robolectric: a splash-loaded ad shown once when a remote
 * opens, the command count with its reset on a background touch, and closing the ad screen.
 * AdHelper keeps the ad and the count in static fields, so setUp clears both before each test.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.weldazo.samsungacremotecontrol.FakeIrEmitter;
import com.weldazo.samsungacremotecontrol.R;
import com.weldazo.samsungacremotecontrol.RemoteCloseUp9;
import com.weldazo.samsungacremotecontrol.SplashScreenActivity;
import com.weldazo.samsungacremotecontrol.TouchInterceptRelativeLayout;

import h4.j_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdHelper.interstitial = null;
        AdHelper.inactivityCounter = 0;
    }

    private Activity openRemote() {
        // RemoteCloseUp9 sits at index 8 of MainActivity.REMOTE_SCREENS, so this id matches the
        // screen being built.
        Intent intent = new Intent(app, RemoteCloseUp9.class).putExtra("id", 8);
        return Robolectric.buildActivity(RemoteCloseUp9.class, intent).setup().get();
    }

    private String nextStarted() {
        // Each call takes one pending intent off the queue, so a second call that returns null
        // proves exactly one screen was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashAdIsShownOnceWhenRemoteOpensAndNextIsLoaded() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        InterstitialAd splashAd = AdHelper.interstitial;
        assertNotNull(splashAd);
        // Drops the splash screen's own starts so the checks below see only what opening the
        // remote starts.
        shadowOf(app).clearNextStartedActivities();

        openRemote();

        assertEquals(AdActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
        assertNotNull(AdHelper.interstitial);
        assertNotSame(splashAd, AdHelper.interstitial);
    }

    @Test
    public void commandRunShowsAdAndBackgroundTouchResetsCount() {
        FakeIrEmitter.install();
        Activity remote = openRemote();
        assertNull(nextStarted());
        TouchInterceptRelativeLayout root = (TouchInterceptRelativeLayout)
                ((ViewGroup) remote.findViewById(android.R.id.content)).getChildAt(0);
        MotionEvent touch = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1F, 1F, 0);
        // turnOff counts one command, and the touch that follows sets the count back to zero.
        remote.findViewById(R.id.turnOff).performClick();
        root.onTouchEvent(touch);

        // i runs from 1 to 9, so these nine clicks leave the count at 9, one short of
        // ACTIONS_PER_AD.
        for (int i = 1; i < AdHelper.ACTIONS_PER_AD; ++i) {
            remote.findViewById(R.id.mode).performClick();
        }
        root.onTouchEvent(touch);
        for (int i = 1; i < AdHelper.ACTIONS_PER_AD; ++i) {
            remote.findViewById(R.id.mode).performClick();
        }
        assertNull(nextStarted());

        // This is the tenth command in a row. It brings the count to 10, shows the ad and starts
        // AdActivity.
        remote.findViewById(R.id.mode).performClick();
        assertEquals(AdActivity.class.getName(), nextStarted());
    }

    @Test
    public void tapOnCloseFrameOrItsButtonFinishesAdActivity() {
        // A tap on the content's first child and a tap on its close button must each end the ad
        // screen.
        AdActivity frameTapped = Robolectric.buildActivity(AdActivity.class).setup().get();
        ((ViewGroup) frameTapped.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(frameTapped.isFinishing());

        AdActivity buttonTapped = Robolectric.buildActivity(AdActivity.class).setup().get();
        ((j_2) ((ViewGroup) buttonTapped.findViewById(android.R.id.content)).getChildAt(0)).closeButton.performClick();
        assertTrue(buttonTapped.isFinishing());
    }
}
