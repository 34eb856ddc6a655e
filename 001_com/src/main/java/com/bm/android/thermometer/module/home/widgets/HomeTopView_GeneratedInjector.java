package com.bm.android.thermometer.module.home.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the view component. Hilt_HomeTopView casts its component to this type to
 * inject the view.
 */
@OriginatingElement(
    topLevelClass = HomeTopView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface HomeTopView_GeneratedInjector {
  void injectHomeTopView(HomeTopView homeTopView);
}
