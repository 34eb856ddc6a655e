/*
 * Declares the method a component uses to inject a NickNameAvatarGuideActivity.
 */
package com.bm.android.thermometer.module.main;

public interface NickNameAvatarGuideActivity_GeneratedInjector {
  void injectNickNameAvatarGuideActivity(NickNameAvatarGuideActivity activity);
}
