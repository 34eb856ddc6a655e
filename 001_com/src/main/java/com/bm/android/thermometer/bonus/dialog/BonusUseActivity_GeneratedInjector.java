package com.bm.android.thermometer.bonus.dialog;

/**
 * Declares the hook through which Hilt injects a BonusUseActivity instance.
 */
public interface BonusUseActivity_GeneratedInjector {
  void injectBonusUseActivity(BonusUseActivity bonusUseActivity);
}
