/*
 * Component contract that Hilt_PromotionCancelSubscribeActivity.inject() calls with the activity
 * to inject.
 */
package com.bm.android.prime.unsub.recall;

public interface PromotionCancelSubscribeActivity_GeneratedInjector {
  void injectPromotionCancelSubscribeActivity(PromotionCancelSubscribeActivity promotionCancelSubscribeActivity);
}
