/*
 * Declares the single method a dependency component implements to inject a
 * SetHistoryPregnantActivity.
 */
package com.bm.android.thermometer.module.me.activity;

public interface SetHistoryPregnantActivity_GeneratedInjector {
  void injectSetHistoryPregnantActivity(SetHistoryPregnantActivity setHistoryPregnantActivity);
}
