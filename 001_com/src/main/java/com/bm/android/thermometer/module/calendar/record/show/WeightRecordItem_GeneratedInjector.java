/*
 * Declares the single method through which a WeightRecordItem receives its injected fields.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface WeightRecordItem_GeneratedInjector {
  void injectWeightRecordItem(WeightRecordItem weightRecordItem);
}
