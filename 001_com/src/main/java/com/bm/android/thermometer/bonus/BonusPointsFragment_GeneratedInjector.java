/*
 * Injection entry point that Hilt uses to fill BonusPointsFragment's @Inject fields.
 */
package com.bm.android.thermometer.bonus;

public interface BonusPointsFragment_GeneratedInjector {
  void injectBonusPointsFragment(BonusPointsFragment bonusPointsFragment);
}
