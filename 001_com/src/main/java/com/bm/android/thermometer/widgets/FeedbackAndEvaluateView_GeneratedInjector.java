/*
 * Declares the single hook that injects dependencies into a FeedbackAndEvaluateView.
 */
package com.bm.android.thermometer.widgets;

public interface FeedbackAndEvaluateView_GeneratedInjector {
  void injectFeedbackAndEvaluateView(FeedbackAndEvaluateView feedbackAndEvaluateView);
}
