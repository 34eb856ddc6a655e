/*
 * Declares the method a component calls to inject a PillEditActivity.
 */
package com.bm.android.thermometer.module.bodylog.pill;

public interface PillEditActivity_GeneratedInjector {
  void injectPillEditActivity(PillEditActivity pillEditActivity);
}
