/*
 * Declares one method that takes a TribeSettingCenterActivity whose members are to be injected.
 */
package com.bm.android.module.userstory.setting;

public interface TribeSettingCenterActivity_GeneratedInjector {
  void injectTribeSettingCenterActivity(TribeSettingCenterActivity tribeSettingCenterActivity);
}
