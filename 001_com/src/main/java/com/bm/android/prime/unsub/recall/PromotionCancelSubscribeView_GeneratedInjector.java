/*
 * Single-method contract for injecting a PromotionCancelSubscribeView instance.
 */
package com.bm.android.prime.unsub.recall;

public interface PromotionCancelSubscribeView_GeneratedInjector {
  void injectPromotionCancelSubscribeView(PromotionCancelSubscribeView promotionCancelSubscribeView);
}
