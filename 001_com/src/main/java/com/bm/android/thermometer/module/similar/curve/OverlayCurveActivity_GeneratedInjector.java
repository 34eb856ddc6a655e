/*
 * Hilt entry point installed in ActivityComponent; the activity component implements it so
 * OverlayCurveActivity can be field-injected through this one method.
 */
package com.bm.android.thermometer.module.similar.curve;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OverlayCurveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OverlayCurveActivity_GeneratedInjector {
  void injectOverlayCurveActivity(OverlayCurveActivity overlayCurveActivity);
}
