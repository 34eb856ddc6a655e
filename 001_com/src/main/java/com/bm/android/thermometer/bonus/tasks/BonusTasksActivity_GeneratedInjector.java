/*
 * Declares one method that injects dependencies into a BonusTasksActivity instance.
 */
package com.bm.android.thermometer.bonus.tasks;

public interface BonusTasksActivity_GeneratedInjector {
  void injectBonusTasksActivity(BonusTasksActivity bonusTasksActivity);
}
