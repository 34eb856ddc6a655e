/*
 * Declares the injection entry point that takes a BonusExchangeSubmitActivity instance.
 */
package com.bm.android.thermometer.bonus;

public interface BonusExchangeSubmitActivity_GeneratedInjector {
  void injectBonusExchangeSubmitActivity(BonusExchangeSubmitActivity bonusExchangeSubmitActivity);
}
