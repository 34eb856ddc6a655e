/*
 * Declares the method a Hilt component implements to inject fields into a
 * BodyLogPeriodDetailsView.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.btest;

public interface BodyLogPeriodDetailsView_GeneratedInjector {
  void injectBodyLogPeriodDetailsView(BodyLogPeriodDetailsView bodyLogPeriodDetailsView);
}
