/*
 * Drives the main screen's carousel under Robolectric: it checks the first picture shown, taps it,
 * swipes right and taps again, reading each started activity's class and its "id" extra. The swipe
 * helper feeds raw touch events to the pager, so the pager's own gesture handling moves the item.
 */
package com.weldazo.samsungacremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // The carousel starts on the first remote far past position 9; a swipe right goes back to the last.
    @Test
    public void tapOnCarouselItemOpensThatRemoteBothWays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView item = activity.findViewById(R.id.imageView);
        assertEquals(R.drawable.remote_0, shadowOf(item.getDrawable()).getCreatedFromResId());

        item.performClick();
        assertOpened(activity, RemoteCloseUp.class, 0);

        // A drag from x 100 to 250 goes rightwards, so the pager steps back one item; from the
        // first remote that lands on the tenth picture, id 9.
        swipe(activity.findViewById(R.id.viewPager), 100f, 250f);
        item.performClick();
        assertOpened(activity, RemoteCloseUp10.class, 9);
    }

    private static void assertOpened(MainActivity activity, Class<?> screen, int id) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail against any real id, since ids start at 0.
        assertEquals(id, started.getIntExtra("id", -1));
    }

    private static void swipe(View pager, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // All three events share one down time and one y, so the pager reads them as one gesture.
        // The 150-pixel horizontal travel must exceed the pager's touch slop for the swipe to
        // count.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 200f, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 200f, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 200f, 0));
    }
}
