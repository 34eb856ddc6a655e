/*
 * Declares the single method through which a GiftCardActivity receives its injected fields.
 */
package com.bm.android.module.giftcard;

public interface GiftCardActivity_GeneratedInjector {
  void injectGiftCardActivity(GiftCardActivity giftCardActivity);
}
