/*
 * Declares one method that takes a BehaviorAnalysisActivity to inject.
 */
package com.bm.android.thermometer.analysis.score;

public interface BehaviorAnalysisActivity_GeneratedInjector {
  void injectBehaviorAnalysisActivity(BehaviorAnalysisActivity behavioranalysisactivity);
}
