/*
 * Hilt entry point in the activity component; its method fills BonusPointsInfoActivity's injected
 * UserStorage field.
 */
package com.bm.android.thermometer.module.me.bonus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BonusPointsInfoActivity_GeneratedInjector {
  void injectBonusPointsInfoActivity(BonusPointsInfoActivity bonusPointsInfoActivity);
}
