package com.bm.android.thermometer.module.analyze;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component. Hilt_PMSActivity casts its component to this type to
 * inject the activity.
 */
@OriginatingElement(
    topLevelClass = PMSActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PMSActivity_GeneratedInjector {
  void injectPMSActivity(PMSActivity pMSActivity);
}
