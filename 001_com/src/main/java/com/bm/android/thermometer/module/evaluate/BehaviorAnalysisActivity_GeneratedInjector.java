package com.bm.android.thermometer.module.evaluate;

/** Generated entry point for dependency injection. */
public interface BehaviorAnalysisActivity_GeneratedInjector {
  /**
   * Called by Hilt_BehaviorAnalysisActivity to fill this activity's injected fields.
   */
  void injectBehaviorAnalysisActivity(BehaviorAnalysisActivity behaviorAnalysisActivity);
}
