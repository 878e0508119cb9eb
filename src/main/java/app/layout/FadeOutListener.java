/*
 * Hides its view by setting it INVISIBLE once the animation it listens to ends; start and repeat
 * do nothing.
 */
package app.layout;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes its view INVISIBLE when the fade-out ends.
 */
public final class FadeOutListener implements Animation.AnimationListener {
    public final View view;

    public FadeOutListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the view's layout space, so nothing around it moves when the fade-out
        // ends.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
