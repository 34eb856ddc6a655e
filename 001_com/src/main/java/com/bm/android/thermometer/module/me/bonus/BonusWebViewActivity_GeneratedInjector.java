/*
 * Declares the injection entry point for a BonusWebViewActivity.
 */
package com.bm.android.thermometer.module.me.bonus;

public interface BonusWebViewActivity_GeneratedInjector {
  void injectBonusWebViewActivity(BonusWebViewActivity bonusWebViewActivity);
}
