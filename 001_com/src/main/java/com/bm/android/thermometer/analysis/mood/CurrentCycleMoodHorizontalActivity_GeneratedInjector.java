/*
 * Declares one method through which a Hilt component injects the dependencies of a
 * CurrentCycleMoodHorizontalActivity.
 */
package com.bm.android.thermometer.analysis.mood;

public interface CurrentCycleMoodHorizontalActivity_GeneratedInjector {
  void injectCurrentCycleMoodHorizontalActivity(
      CurrentCycleMoodHorizontalActivity currentCycleMoodHorizontalActivity);
}
