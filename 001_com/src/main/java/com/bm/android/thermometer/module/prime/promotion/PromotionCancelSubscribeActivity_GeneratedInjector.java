/*
 * Declares one injection method that accepts a PromotionCancelSubscribeActivity, for a component
 * to implement.
 */
package com.bm.android.thermometer.module.prime.promotion;

public interface PromotionCancelSubscribeActivity_GeneratedInjector {
  void injectPromotionCancelSubscribeActivity(
      PromotionCancelSubscribeActivity promotionCancelSubscribeActivity);
}
