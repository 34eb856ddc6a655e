/*
 * Declares the injection entry point for a BonusRedeemedFragment.
 */
package com.bm.android.thermometer.module.me.bonus;

public interface BonusRedeemedFragment_GeneratedInjector {
  void injectBonusRedeemedFragment(BonusRedeemedFragment bonusRedeemedFragment);
}
