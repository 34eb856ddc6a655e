/*
 * Interface a Hilt component implements to inject a PromotionAnalyzeClickActivity.
 */
package com.bm.android.prime.unsub.analyze;

public interface PromotionAnalyzeClickActivity_GeneratedInjector {
  void injectPromotionAnalyzeClickActivity(PromotionAnalyzeClickActivity promotionAnalyzeClickActivity);
}
