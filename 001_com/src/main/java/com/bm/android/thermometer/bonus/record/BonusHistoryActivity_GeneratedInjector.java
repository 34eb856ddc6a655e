/*
 * Declares one method that injects dependencies into a BonusHistoryActivity instance.
 */
package com.bm.android.thermometer.bonus.record;

public interface BonusHistoryActivity_GeneratedInjector {
  void injectBonusHistoryActivity(BonusHistoryActivity bonusHistoryActivity);
}
