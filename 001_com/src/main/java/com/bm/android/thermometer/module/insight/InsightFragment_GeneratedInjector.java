/*
 * Declares the single method through which a component injects an InsightFragment.
 */
package com.bm.android.thermometer.module.insight;

public interface InsightFragment_GeneratedInjector {
  void injectInsightFragment(InsightFragment insightFragment);
}
