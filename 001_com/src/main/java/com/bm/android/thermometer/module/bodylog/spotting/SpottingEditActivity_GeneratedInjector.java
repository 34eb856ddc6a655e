/*
 * Declares the method a Dagger component implements to fill a SpottingEditActivity's injected
 * fields.
 */
package com.bm.android.thermometer.module.bodylog.spotting;

public interface SpottingEditActivity_GeneratedInjector {
  void injectSpottingEditActivity(SpottingEditActivity spottingEditActivity);
}
