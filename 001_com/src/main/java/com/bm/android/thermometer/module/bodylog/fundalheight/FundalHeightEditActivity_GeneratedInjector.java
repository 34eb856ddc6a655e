/*
 * Declares one method that takes an existing FundalHeightEditActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.fundalheight;

public interface FundalHeightEditActivity_GeneratedInjector {
  void injectFundalHeightEditActivity(FundalHeightEditActivity fundalHeightEditActivity);
}
