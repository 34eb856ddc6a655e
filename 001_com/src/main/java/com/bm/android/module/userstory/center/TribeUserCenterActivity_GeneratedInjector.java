/*
 * Declares one method for injecting the dependencies of an existing TribeUserCenterActivity.
 */
package com.bm.android.module.userstory.center;

public interface TribeUserCenterActivity_GeneratedInjector {
  void injectTribeUserCenterActivity(TribeUserCenterActivity tribeUserCenterActivity);
}
