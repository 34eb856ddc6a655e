/*
 * Declares the hook through which Hilt injects a BonusConfirmActivity instance.
 */
package com.bm.android.thermometer.bonus.dialog;

public interface BonusConfirmActivity_GeneratedInjector {
  void injectBonusConfirmActivity(BonusConfirmActivity bonusConfirmActivity);
}
