/*
 * Hilt entry point in ActivityComponent; the generated activity component implements it to inject
 * BonusPointsActivity.
 */
package com.bm.android.thermometer.module.me.bonus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BonusPointsActivity_GeneratedInjector {
  void injectBonusPointsActivity(BonusPointsActivity bonusPointsActivity);
}
