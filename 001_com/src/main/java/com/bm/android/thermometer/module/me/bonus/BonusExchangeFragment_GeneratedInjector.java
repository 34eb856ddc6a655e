/*
 * Hilt entry point installed in the fragment component; the component calls
 * injectBonusExchangeFragment to fill the userStorage and userServer fields of a
 * BonusExchangeFragment.
 */
package com.bm.android.thermometer.module.me.bonus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusExchangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BonusExchangeFragment_GeneratedInjector {
  void injectBonusExchangeFragment(BonusExchangeFragment bonusExchangeFragment);
}
