/*
 * Declares the single method a dependency component implements to inject a
 * SetHeightOrWeightActivity.
 */
package com.bm.android.thermometer.module.me.activity;

public interface SetHeightOrWeightActivity_GeneratedInjector {
  void injectSetHeightOrWeightActivity(SetHeightOrWeightActivity setHeightOrWeightActivity);
}
