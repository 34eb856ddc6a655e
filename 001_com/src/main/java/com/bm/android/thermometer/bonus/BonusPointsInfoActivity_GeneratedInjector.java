/*
 * Injection entry point that Hilt uses to fill BonusPointsInfoActivity's @Inject field.
 */
package com.bm.android.thermometer.bonus;

public interface BonusPointsInfoActivity_GeneratedInjector {
  void injectBonusPointsInfoActivity(BonusPointsInfoActivity bonusPointsInfoActivity);
}
