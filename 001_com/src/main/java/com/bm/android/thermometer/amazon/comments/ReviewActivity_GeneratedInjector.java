/*
 * Declares the single hook a Hilt component uses to inject a ReviewActivity.
 */
package com.bm.android.thermometer.amazon.comments;

public interface ReviewActivity_GeneratedInjector {
  void injectReviewActivity(ReviewActivity reviewActivity);
}
