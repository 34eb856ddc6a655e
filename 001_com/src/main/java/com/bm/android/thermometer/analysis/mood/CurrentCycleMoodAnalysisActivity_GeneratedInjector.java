/*
 * Declares one method through which a Hilt component injects the dependencies of a
 * CurrentCycleMoodAnalysisActivity.
 */
package com.bm.android.thermometer.analysis.mood;

public interface CurrentCycleMoodAnalysisActivity_GeneratedInjector {
  void injectCurrentCycleMoodAnalysisActivity(
      CurrentCycleMoodAnalysisActivity currentCycleMoodAnalysisActivity);
}
