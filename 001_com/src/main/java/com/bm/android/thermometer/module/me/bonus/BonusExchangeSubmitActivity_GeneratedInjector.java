/*
 * Hilt entry point installed in ActivityComponent; the generated activity component implements it
 * to inject BonusExchangeSubmitActivity.
 */
package com.bm.android.thermometer.module.me.bonus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BonusExchangeSubmitActivity_GeneratedInjector {
  void injectBonusExchangeSubmitActivity(BonusExchangeSubmitActivity bonusExchangeSubmitActivity);
}
