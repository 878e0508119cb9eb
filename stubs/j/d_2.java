// Stand-in for the ad SDK's internal animator listener on the close button's fade-in; it only logs
// the end of the fade.
package j;

import android.animation.Animator;
import android.util.Log;

public final class d_2 implements Animator.AnimatorListener {
    public final int tag;
    public final Object target;

    public d_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Log.d("Ads", "Close button shown");
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
