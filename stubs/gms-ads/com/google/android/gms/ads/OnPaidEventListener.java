// Stand-in for Google Mobile Ads (play-services-ads 20+, com.google.android.gms.ads; no usable version served by the registry): paid-event callback.
package com.google.android.gms.ads;

public interface OnPaidEventListener {

    void onPaidEvent(AdValue adValue);
}
