/*
 * Hilt entry point installed in the fragment component, through which that component injects
 * fields into a `BonusDetailFragment` instance.
 */
package com.bm.android.thermometer.bonus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BonusDetailFragment_GeneratedInjector {
  void injectBonusDetailFragment(BonusDetailFragment bonusDetailFragment);
}
