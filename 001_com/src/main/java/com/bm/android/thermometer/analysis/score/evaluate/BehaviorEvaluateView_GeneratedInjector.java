/*
 * Entry point that injects BehaviorEvaluateView's fields.
 */
package com.bm.android.thermometer.analysis.score.evaluate;

public interface BehaviorEvaluateView_GeneratedInjector {
  void injectBehaviorEvaluateView(BehaviorEvaluateView behaviorEvaluateView);
}
