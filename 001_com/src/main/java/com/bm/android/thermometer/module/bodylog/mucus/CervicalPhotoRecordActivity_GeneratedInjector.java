/*
 * Declares the method a Hilt component implements to inject a CervicalPhotoRecordActivity.
 */
package com.bm.android.thermometer.module.bodylog.mucus;

public interface CervicalPhotoRecordActivity_GeneratedInjector {
  void injectCervicalPhotoRecordActivity(CervicalPhotoRecordActivity activity);
}
