/*
 * Declares one method through which a Hilt component injects the dependencies of an
 * OverlayCurveComposeActivity.
 */
package com.bm.android.thermometer.analysis.overlay;

public interface OverlayCurveComposeActivity_GeneratedInjector {
  void injectOverlayCurveComposeActivity(
      OverlayCurveComposeActivity overlayCurveComposeActivity);
}
