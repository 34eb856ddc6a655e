/*
 * Hilt entry point in the activity component; Hilt calls injectFeoClipPictureActivity to fill the
 * activity's @Inject fields.
 */
package com.bm.android.thermometer.bmtools.clip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeoClipPictureActivity_GeneratedInjector {
  void injectFeoClipPictureActivity(FeoClipPictureActivity feoClipPictureActivity);
}
