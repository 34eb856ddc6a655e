/*
 * Hilt entry point in the fragment component; its method fills BonusPointsFragment's injected
 * UserStorage and UserServer fields.
 */
package com.bm.android.thermometer.module.me.bonus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BonusPointsFragment_GeneratedInjector {
  void injectBonusPointsFragment(BonusPointsFragment bonusPointsFragment);
}
