/*
 * Declares the method a component calls to inject a PhysicalSymptomsEditActivity.
 */
package com.bm.android.thermometer.module.bodylog.physical;

public interface PhysicalSymptomsEditActivity_GeneratedInjector {
  void injectPhysicalSymptomsEditActivity(PhysicalSymptomsEditActivity physicalSymptomsEditActivity);
}
