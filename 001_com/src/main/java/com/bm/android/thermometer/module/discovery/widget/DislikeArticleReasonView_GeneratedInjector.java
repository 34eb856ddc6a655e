/*
 * Declares the hook that writes dependencies into a DislikeArticleReasonView.
 */
package com.bm.android.thermometer.module.discovery.widget;

public interface DislikeArticleReasonView_GeneratedInjector {
  void injectDislikeArticleReasonView(
      DislikeArticleReasonView dislikeArticleReasonView);
}
