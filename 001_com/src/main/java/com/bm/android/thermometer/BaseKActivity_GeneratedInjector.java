package com.bm.android.thermometer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component. Hilt_BaseKActivity casts its component to this type to
 * inject the activity.
 */
@OriginatingElement(
    topLevelClass = BaseKActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseKActivity_GeneratedInjector {
  void injectBaseKActivity(BaseKActivity baseKActivity);
}
