/*
 * Declares the injection method that fills a given SalivaView.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface SalivaView_GeneratedInjector {
  void injectSalivaView(SalivaView SalivaView);
}
