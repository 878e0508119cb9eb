package remote;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.layout.AdHelper;

/**
 * Keeps each loaded interstitial in AdHelper.interstitial. The int is the caller's tag and changes
 * nothing.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int tag;

    public AdLoadCallback(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AdHelper.interstitial = ad;
    }
}
