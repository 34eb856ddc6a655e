/*
 * Entry point through which an AlcoholEditActivity receives its injected fields.
 */
package com.bm.android.thermometer.module.bodylog.alcohol;

public interface AlcoholEditActivity_GeneratedInjector {
  void injectAlcoholEditActivity(AlcoholEditActivity alcoholEditActivity);
}
