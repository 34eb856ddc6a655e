/*
 * Hilt entry point installed in the fragment component. Its single method lets the component
 * inject the dependencies of ArticleContentFragment into an existing instance.
 */
package com.bm.android.thermometer.article.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArticleContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArticleContentFragment_GeneratedInjector {
  void injectArticleContentFragment(ArticleContentFragment articleContentFragment);
}
