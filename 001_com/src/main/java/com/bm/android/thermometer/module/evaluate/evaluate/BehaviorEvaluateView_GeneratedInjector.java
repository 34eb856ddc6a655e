/*
 * Declares the hook that injects dependencies into a BehaviorEvaluateView.
 */
package com.bm.android.thermometer.module.evaluate.evaluate;

public interface BehaviorEvaluateView_GeneratedInjector {
  void injectBehaviorEvaluateView(BehaviorEvaluateView behaviorEvaluateView);
}
