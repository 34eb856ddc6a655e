/*
 * Declares the entry point through which a BaseExplainView instance receives its injected fields.
 */
package com.bm.android.thermometer.module.analyze.current;

public interface BaseExplainView_GeneratedInjector {
  void injectBaseExplainView(BaseExplainView baseExplainView);
}
