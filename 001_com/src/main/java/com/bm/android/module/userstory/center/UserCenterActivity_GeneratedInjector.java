/*
 * Declares the hook that injects fields into a UserCenterActivity.
 */
package com.bm.android.module.userstory.center;

public interface UserCenterActivity_GeneratedInjector {
  void injectUserCenterActivity(UserCenterActivity userCenterActivity);
}
