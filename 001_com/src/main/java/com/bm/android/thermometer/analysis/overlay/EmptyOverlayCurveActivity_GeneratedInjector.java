/*
 * Declares one method through which a Hilt component injects the dependencies of an
 * EmptyOverlayCurveActivity.
 */
package com.bm.android.thermometer.analysis.overlay;

public interface EmptyOverlayCurveActivity_GeneratedInjector {
  void injectEmptyOverlayCurveActivity(EmptyOverlayCurveActivity emptyOverlayCurveActivity);
}
