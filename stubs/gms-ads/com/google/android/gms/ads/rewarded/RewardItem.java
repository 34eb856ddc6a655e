// Stand-in for Google Mobile Ads (play-services-ads 20+, com.google.android.gms.ads; no usable version served by the registry): a reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
