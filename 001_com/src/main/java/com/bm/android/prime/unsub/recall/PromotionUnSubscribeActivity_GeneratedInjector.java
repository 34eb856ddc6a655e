/*
 * Contract that Hilt_PromotionUnSubscribeActivity.inject() uses to inject a
 * PromotionUnSubscribeActivity.
 */
package com.bm.android.prime.unsub.recall;

public interface PromotionUnSubscribeActivity_GeneratedInjector {
  void injectPromotionUnSubscribeActivity(PromotionUnSubscribeActivity promotionUnSubscribeActivity);
}
