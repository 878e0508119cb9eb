// The app's fade factory, kept in the package its callers name: an AlphaAnimation from one alpha
// to another over the given milliseconds.
package com.google.android.gms.internal.measurement;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class k2_2 {
    public static Animation f(float from, float to, long duration) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        return animation;
    }
}
