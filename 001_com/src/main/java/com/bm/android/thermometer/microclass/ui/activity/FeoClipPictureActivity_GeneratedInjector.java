/*
 * Hilt entry point installed in the activity component; its single method injects
 * FeoClipPictureActivity's fields, here its UserStorage.
 */
package com.bm.android.thermometer.microclass.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeoClipPictureActivity_GeneratedInjector {
  void injectFeoClipPictureActivity(FeoClipPictureActivity feoClipPictureActivity);
}
