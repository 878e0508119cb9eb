/*
 * Starts the splash screen with frame callbacks tied to Robolectric's clock, then steps the main
 * looper to follow the logo fade. Before the fade ends nothing is started. When it ends, an
 * interstitial is held in AdHelper and MainActivity is started. Each launch adds one to the
 * entrance count in the "UserChoise" preferences.
 */
package com.weldazo.samsungacremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.layout.AdHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Before
    public void noAdHeldAndFramesFollowTheClock() {
        AdHelper.interstitial = null;
        // Paused frames advance only with the looper clock, so the fade moves in step with
        // idleFor.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void launchCountsEntranceLoadsAdAndOpensMainScreenWhenFadeEnds() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(1, splash.getSharedPreferences("UserChoise", 0).getInt("Numberentrances", 0));
        // After 1 s the fade is still running, and no activity has been started yet.
        idleFrames(10);
        assertTrue(splash.myappsIcon.getAlpha() < 1.0F);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // By 3 s in total, the fade is complete.
        idleFrames(20);
        assertEquals(1.0F, splash.myappsIcon.getAlpha(), 0.0F);
        InterstitialAd loaded = AdHelper.interstitial;
        assertNotNull(loaded);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second entrance counts again but asks for no ad while one is held.
        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The second launch's fade is run to the end before the count and the held ad are checked.
        idleFrames(30);
        assertEquals(2, again.getSharedPreferences("UserChoise", 0).getInt("Numberentrances", 0));
        assertSame(loaded, AdHelper.interstitial);
    }

    /** With paused frames, each step of the clock draws one frame of the fade. */
    private static void idleFrames(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
