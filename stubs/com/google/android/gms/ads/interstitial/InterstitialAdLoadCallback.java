// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: told when an ad is loaded.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);
}
