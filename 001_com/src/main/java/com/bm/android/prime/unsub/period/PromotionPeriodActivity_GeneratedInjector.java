/*
 * Lets the Hilt component inject fields into a PromotionPeriodActivity.
 */
package com.bm.android.prime.unsub.period;

public interface PromotionPeriodActivity_GeneratedInjector {
  void injectPromotionPeriodActivity(PromotionPeriodActivity promotionPeriodActivity);
}
