package com.bm.android.thermometer;

/**
 * Single-method interface through which FemometerApplication receives its injected fields.
 */
public interface FemometerApplication_GeneratedInjector {
  void injectFemometerApplication(FemometerApplication femometerApplication);
}
