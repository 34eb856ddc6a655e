/*
 * Declares one method that injects dependencies into a BonusRedeemedRecordActivity instance.
 */
package com.bm.android.thermometer.bonus.redeemed;

public interface BonusRedeemedRecordActivity_GeneratedInjector {
  void injectBonusRedeemedRecordActivity(BonusRedeemedRecordActivity bonusRedeemedRecordActivity);
}
