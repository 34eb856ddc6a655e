/*
 * Declares the single method through which a PMSActivity receives its injected fields.
 */
package com.bm.android.thermometer.analysis.pms;

public interface PMSActivity_GeneratedInjector {
  void injectPMSActivity(PMSActivity pMSActivity);
}
