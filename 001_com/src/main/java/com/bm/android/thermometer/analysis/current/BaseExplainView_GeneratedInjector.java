/*
 * Entry point through which the dependency graph injects a BaseExplainView's fields.
 */
package com.bm.android.thermometer.analysis.current;

public interface BaseExplainView_GeneratedInjector {
  void injectBaseExplainView(BaseExplainView baseExplainView);
}
