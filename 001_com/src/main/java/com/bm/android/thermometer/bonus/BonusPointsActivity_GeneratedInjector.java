/*
 * Declares the injection entry point that takes a BonusPointsActivity instance.
 */
package com.bm.android.thermometer.bonus;

public interface BonusPointsActivity_GeneratedInjector {
  void injectBonusPointsActivity(BonusPointsActivity bonusPointsActivity);
}
