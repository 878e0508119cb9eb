/*
 * A RelativeLayout that sets AdHelper.inactivityCounter to 0 whenever a touch event reaches its
 * own onTouchEvent. It returns false, so it never consumes the event, and later events of that
 * gesture are not sent to it.
 */
package com.weldazo.samsungacremotecontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.layout.AdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptRelativeLayout extends RelativeLayout {
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Every touch resets the counter.
        AdHelper.inactivityCounter = 0;
        return false;
    }

    public TouchInterceptRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
