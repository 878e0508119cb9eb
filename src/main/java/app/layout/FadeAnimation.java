package app.layout;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** The screens' fade: an AlphaAnimation from one alpha to another over the given milliseconds. */
public final class FadeAnimation {
    private FadeAnimation() {
    }

    public static Animation create(float from, float to, long duration) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        return animation;
    }
}
