/*
 * Declares the method a component calls to inject a SettingActivity.
 */
package com.bm.android.thermometer.module.bodylog.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
