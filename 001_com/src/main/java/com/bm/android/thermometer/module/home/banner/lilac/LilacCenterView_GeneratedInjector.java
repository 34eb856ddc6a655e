/*
 * Hilt entry point installed in ViewComponent that exposes a method for injecting the @Inject
 * fields of a LilacCenterView.
 */
package com.bm.android.thermometer.module.home.banner.lilac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LilacCenterView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LilacCenterView_GeneratedInjector {
  void injectLilacCenterView(LilacCenterView lilacCenterView);
}
