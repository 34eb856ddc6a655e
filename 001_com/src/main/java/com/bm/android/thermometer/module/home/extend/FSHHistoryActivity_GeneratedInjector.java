/*
 * Declares the one method through which an FSHHistoryActivity receives its dependencies.
 */
package com.bm.android.thermometer.module.home.extend;

public interface FSHHistoryActivity_GeneratedInjector {
  void injectFSHHistoryActivity(FSHHistoryActivity fSHHistoryActivity);
}
