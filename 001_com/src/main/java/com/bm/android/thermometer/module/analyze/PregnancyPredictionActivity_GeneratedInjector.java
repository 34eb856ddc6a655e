/*
 * Hilt entry point in the activity component that declares the method through which the @Inject
 * fields of a given PregnancyPredictionActivity are filled.
 */
package com.bm.android.thermometer.module.analyze;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PregnancyPredictionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PregnancyPredictionActivity_GeneratedInjector {
  void injectPregnancyPredictionActivity(PregnancyPredictionActivity pregnancyPredictionActivity);
}
