/*
 * Hilt entry point through which the view component injects the fields of a
 * DislikeArticleReasonView instance.
 */
package com.bm.android.thermometer.article.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface DislikeArticleReasonView_GeneratedInjector {
  void injectDislikeArticleReasonView(DislikeArticleReasonView dislikeArticleReasonView);
}
