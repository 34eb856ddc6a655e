/*
 * Declares one method that takes an existing CervicalEditActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.mucus;

public interface CervicalEditActivity_GeneratedInjector {
  void injectCervicalEditActivity(CervicalEditActivity cervicalEditActivity);
}
