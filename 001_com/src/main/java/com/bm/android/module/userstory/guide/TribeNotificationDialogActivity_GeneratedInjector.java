/*
 * Declares the single method that injects dependencies into TribeNotificationDialogActivity.
 */
package com.bm.android.module.userstory.guide;

public interface TribeNotificationDialogActivity_GeneratedInjector {
  void injectTribeNotificationDialogActivity(TribeNotificationDialogActivity tribeNotificationDialogActivity);
}
