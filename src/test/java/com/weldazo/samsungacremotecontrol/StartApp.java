/*
 * Runs the app's launch path once and prints what it shows instead of asserting. The splash is
 * built, and three seconds of main-looper time let it start its next screen. That intent is then
 * built into an activity, and a tap on the carousel item reports which remote screen and id it
 * would open.
 */
package com.weldazo.samsungacremotecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (README's start command; not part of the test run): launches
 * the launcher activity, lets the splash finish and prints the screen then shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        System.out.println("Launched " + splash.getClass().getSimpleName() + ", entrances counted: "
                + splash.getSharedPreferences("UserChoise", 0).getInt("Numberentrances", 0));
        // Three seconds covers the splash fade, after which the next screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The started class is loaded by name and then cast to MainActivity, so any other next
        // screen fails here with a ClassCastException.
        MainActivity main = (MainActivity) Robolectric.buildActivity(screen, next).setup().get();
        int item = main.viewPager.getCurrentItem();
        System.out.println("Screen shown: " + screen.getSimpleName() + " (splash finished: " + splash.isFinishing() + ")");
        // A carousel position maps to a picture by item modulo 10, so the positions repeat the ten
        // remotes.
        System.out.println("It holds a carousel of " + MainActivity.REMOTE_PICTURES.length
                + " remote pictures, at item " + item + ": remote " + item % 10 + ", "
                + main.getResources().getResourceEntryName(MainActivity.REMOTE_PICTURES[item % 10]));
        main.viewPager.findViewById(R.id.imageView).performClick();
        Intent remote = shadowOf(main).getNextStartedActivity();
        System.out.println("A tap on it opens " + remote.getComponent().getShortClassName() + " with id "
                + remote.getIntExtra("id", -1));
    }
}
