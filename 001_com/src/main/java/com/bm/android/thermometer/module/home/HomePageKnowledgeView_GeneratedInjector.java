/*
 * Hilt entry point in the view component with a single method that injects a
 * HomePageKnowledgeView; Hilt_HomePageKnowledgeView casts the component to this type while the
 * view is being constructed.
 */
package com.bm.android.thermometer.module.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomePageKnowledgeView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface HomePageKnowledgeView_GeneratedInjector {
  void injectHomePageKnowledgeView(HomePageKnowledgeView homePageKnowledgeView);
}
