/*
 * Declares the injection entry point that fills an NPSModuleActivity's dependencies.
 */
package com.bm.android.thermometer.module.nps;

public interface NPSModuleActivity_GeneratedInjector {
  void injectNPSModuleActivity(NPSModuleActivity npsModuleActivity);
}
