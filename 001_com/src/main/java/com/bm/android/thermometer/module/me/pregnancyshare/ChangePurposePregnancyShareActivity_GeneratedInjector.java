/*
 * Interface through which the activity's component fills the injected fields of a
 * ChangePurposePregnancyShareActivity.
 */
package com.bm.android.thermometer.module.me.pregnancyshare;

public interface ChangePurposePregnancyShareActivity_GeneratedInjector {
  void injectChangePurposePregnancyShareActivity(
      ChangePurposePregnancyShareActivity changePurposePregnancyShareActivity);
}
