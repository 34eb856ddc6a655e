/*
 * Declares the injection entry point that fills an NPSActivity's dependencies.
 */
package com.bm.android.thermometer.module.nps;

public interface NPSActivity_GeneratedInjector {
  void injectNPSActivity(NPSActivity npsActivity);
}
