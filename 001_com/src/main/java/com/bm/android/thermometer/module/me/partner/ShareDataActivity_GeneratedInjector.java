/*
 * Declares the hook that injects dependencies into a ShareDataActivity.
 */
package com.bm.android.thermometer.module.me.partner;

public interface ShareDataActivity_GeneratedInjector {
  void injectShareDataActivity(ShareDataActivity shareDataActivity);
}
