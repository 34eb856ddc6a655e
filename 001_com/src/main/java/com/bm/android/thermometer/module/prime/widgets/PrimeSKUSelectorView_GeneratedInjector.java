/*
 * Declares the method that injects PrimeSKUSelectorView's @Inject fields, such as userStorage.
 */
package com.bm.android.thermometer.module.prime.widgets;

public interface PrimeSKUSelectorView_GeneratedInjector {
  void injectPrimeSKUSelectorView(PrimeSKUSelectorView primeSKUSelectorView);
}
