/*
 * Hilt entry point installed in ViewComponent that exposes a method for injecting the @Inject
 * fields of a HomePageLhShowView.
 */
package com.bm.android.thermometer.module.home.banner.lh;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomePageLhShowView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface HomePageLhShowView_GeneratedInjector {
  void injectHomePageLhShowView(HomePageLhShowView homePageLhShowView);
}
