/*
 * Interface a Hilt component implements to inject a PromotionBirthdayActivity.
 */
package com.bm.android.prime.unsub.birthday;

public interface PromotionBirthdayActivity_GeneratedInjector {
  void injectPromotionBirthdayActivity(PromotionBirthdayActivity promotionBirthdayActivity);
}
