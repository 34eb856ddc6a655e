/*
 * Declares the method a component calls to inject a FernTestEditActivity.
 */
package com.bm.android.thermometer.module.bodylog.saliva;

public interface FernTestEditActivity_GeneratedInjector {
  void injectFernTestEditActivity(FernTestEditActivity fernTestEditActivity);
}
