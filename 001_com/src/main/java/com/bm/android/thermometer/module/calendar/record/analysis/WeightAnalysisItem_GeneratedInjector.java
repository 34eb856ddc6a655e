/*
 * Declares the injection entry point for WeightAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

public interface WeightAnalysisItem_GeneratedInjector {
    void injectWeightAnalysisItem(WeightAnalysisItem weightAnalysisItem);
}
