/*
 * Declares the injection entry point, installed in the activity component, through which the
 * dependency graph fills the activity's injected fields. Its one method takes the activity to
 * inject.
 */
package com.bm.android.thermometer.article.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArticleWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArticleWebViewActivity_GeneratedInjector {
  void injectArticleWebViewActivity(ArticleWebViewActivity articleWebViewActivity);
}
