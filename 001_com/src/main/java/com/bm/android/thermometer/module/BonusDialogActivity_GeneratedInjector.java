/*
 * Declares how a component injects a BonusDialogActivity.
 */
package com.bm.android.thermometer.module;

public interface BonusDialogActivity_GeneratedInjector {
  void injectBonusDialogActivity(BonusDialogActivity bonusDialogActivity);
}
