/*
 * Hilt entry point installed in the fragment component, through which that component injects
 * fields into a `BonusExchangeFragment` instance.
 */
package com.bm.android.thermometer.bonus;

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
