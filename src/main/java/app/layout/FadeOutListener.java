package app.layout;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes its view INVISIBLE when the fade-out ends. The int is the caller's tag and changes nothing.
 */
public final class FadeOutListener implements Animation.AnimationListener {
    public final View view;
    public final int tag;

    public FadeOutListener(View view, int tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
