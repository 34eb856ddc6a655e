package com.bm.android.thermometer.module.analyze;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component. Hilt_NewAnalyzeActivity casts its component to this type to
 * inject the activity.
 */
@OriginatingElement(
    topLevelClass = NewAnalyzeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewAnalyzeActivity_GeneratedInjector {
  void injectNewAnalyzeActivity(NewAnalyzeActivity newAnalyzeActivity);
}
