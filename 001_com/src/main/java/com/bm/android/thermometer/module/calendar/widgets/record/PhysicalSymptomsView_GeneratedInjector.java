/*
 * Declares the injection method that fills a given PhysicalSymptomsView.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface PhysicalSymptomsView_GeneratedInjector {
  void injectPhysicalSymptomsView(PhysicalSymptomsView PhysicalSymptomsView);
}
