/*
 * Declares the hook that injects dependencies into BonusRedeemedFragment.
 */
package com.bm.android.thermometer.bonus;

public interface BonusRedeemedFragment_GeneratedInjector {
  void injectBonusRedeemedFragment(BonusRedeemedFragment bonusRedeemedFragment);
}
