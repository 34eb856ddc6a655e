package com.bm.android.thermometer.analysis.current.barchart;

/**
 * Hilt uses this entry point to inject BelvatixBarGroup's fields.
 */
public interface BelvatixBarGroup_GeneratedInjector {
  void injectBelvatixBarGroup(BelvatixBarGroup belvatixBarGroup);
}
