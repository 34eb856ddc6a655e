/*
 * Declares the entry point through which a BelvatixBarGroup instance receives its injected fields.
 */
package com.bm.android.thermometer.module.analyze.barchart;

public interface BelvatixBarGroup_GeneratedInjector {
  void injectBelvatixBarGroup(BelvatixBarGroup belvatixBarGroup);
}
