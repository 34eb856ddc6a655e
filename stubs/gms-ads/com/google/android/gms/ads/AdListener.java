// Stand-in for Google Mobile Ads (play-services-ads 20+, com.google.android.gms.ads; no usable version served by the registry): ad event callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
