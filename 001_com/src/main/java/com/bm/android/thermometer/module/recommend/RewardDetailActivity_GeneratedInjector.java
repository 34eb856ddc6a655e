/*
 * Component method that fills the injected fields of a RewardDetailActivity.
 */
package com.bm.android.thermometer.module.recommend;

public interface RewardDetailActivity_GeneratedInjector {
  void injectRewardDetailActivity(RewardDetailActivity rewardDetailActivity);
}
