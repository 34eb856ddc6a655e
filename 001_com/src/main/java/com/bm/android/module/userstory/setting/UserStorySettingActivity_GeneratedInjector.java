/*
 * Declares one method that takes a UserStorySettingActivity whose members are to be injected.
 */
package com.bm.android.module.userstory.setting;

public interface UserStorySettingActivity_GeneratedInjector {
  void injectUserStorySettingActivity(UserStorySettingActivity userStorySettingActivity);
}
