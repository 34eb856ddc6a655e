/*
 * Declares one method that takes an existing GestationalAgeEditActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.gestational;

public interface GestationalAgeEditActivity_GeneratedInjector {
  void injectGestationalAgeEditActivity(GestationalAgeEditActivity gestationalAgeEditActivity);
}
