/*
 * Stores each loaded ad where AdHelper.showAd reads it, replacing any ad still held.
 */
package remote;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.layout.AdHelper;

/**
 * Keeps each loaded interstitial in AdHelper.interstitial.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AdHelper.interstitial = ad;
    }
}
