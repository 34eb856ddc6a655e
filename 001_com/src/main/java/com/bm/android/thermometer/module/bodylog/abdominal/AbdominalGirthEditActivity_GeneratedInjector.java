/*
 * Entry point through which an AbdominalGirthEditActivity receives its injected fields.
 */
package com.bm.android.thermometer.module.bodylog.abdominal;

public interface AbdominalGirthEditActivity_GeneratedInjector {
  void injectAbdominalGirthEditActivity(AbdominalGirthEditActivity abdominalGirthEditActivity);
}
