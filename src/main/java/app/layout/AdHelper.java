package app.layout;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.weldazo.samsungacremotecontrol.R;

import remote.AdLoadCallback;

/**
 * The one interstitial shared by all screens, the command count that brings it, and the switch
 * button's attention animation.
 */
public final class AdHelper {
    /** Commands sent in a row, without a background touch, before the interstitial shows. */
    public static final int ACTIONS_PER_AD = 10;

    public static InterstitialAd interstitial;
    public static int inactivityCounter;

    private AdHelper() {
    }

    /**
     * Shows the held interstitial once and drops it, then asks for the next one. With none held it
     * only asks for one.
     */
    public static void showAd(Activity activity) {
        InterstitialAd ad = interstitial;
        if (ad != null) {
            interstitial = null;
            ad.show(activity);
        }
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_id),
                new AdRequest.Builder().build(), new AdLoadCallback());
    }

    /**
     * Counts one command; the ACTIONS_PER_AD-th in a row shows the interstitial and starts the count
     * again. TouchInterceptRelativeLayout resets the count on a background touch.
     */
    public static void countAction(Activity activity) {
        ++inactivityCounter;
        if (inactivityCounter >= ACTIONS_PER_AD) {
            inactivityCounter = 0;
            showAd(activity);
        }
    }

    /**
     * Pulses the button between full size and 110 % around its centre, forever.
     */
    public static void animateButton(Button button) {
        ScaleAnimation pulse = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        pulse.setDuration(600L);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        button.startAnimation(pulse);
    }
}
