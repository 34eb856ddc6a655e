/*
 * Declares the Hilt entry point, installed in the fragment component, whose method injects the
 * fields of a RewardDetailsFragment.
 */
package com.bm.android.thermometer.module.recommend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardDetailsFragment_GeneratedInjector {
  void injectRewardDetailsFragment(RewardDetailsFragment rewardDetailsFragment);
}
