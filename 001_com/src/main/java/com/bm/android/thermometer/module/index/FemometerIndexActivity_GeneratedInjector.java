/*
 * Entry point in the activity component. Hilt_FemometerIndexActivity casts its component to this
 * type and calls injectFemometerIndexActivity to fill the activity's injected fields.
 */
package com.bm.android.thermometer.module.index;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FemometerIndexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FemometerIndexActivity_GeneratedInjector {
  void injectFemometerIndexActivity(FemometerIndexActivity femometerIndexActivity);
}
