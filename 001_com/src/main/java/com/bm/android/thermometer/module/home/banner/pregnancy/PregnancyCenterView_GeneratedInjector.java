/*
 * Declares the Hilt entry point, installed in ViewComponent, whose single method lets Hilt set
 * PregnancyCenterView's @Inject fields for that view class.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PregnancyCenterView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PregnancyCenterView_GeneratedInjector {
  void injectPregnancyCenterView(PregnancyCenterView pregnancyCenterView);
}
