package com.bm.android.thermometer.versioninfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component. Hilt_UpdateVersionInfoActivity casts its component to this type to
 * inject the activity.
 */
@OriginatingElement(
    topLevelClass = UpdateVersionInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateVersionInfoActivity_GeneratedInjector {
  void injectUpdateVersionInfoActivity(UpdateVersionInfoActivity updateVersionInfoActivity);
}
