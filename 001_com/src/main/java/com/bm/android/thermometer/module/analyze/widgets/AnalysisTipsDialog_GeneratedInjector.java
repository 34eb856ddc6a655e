/*
 * Declares the method a Hilt component uses to inject AnalysisTipsDialog.
 */
package com.bm.android.thermometer.module.analyze.widgets;

public interface AnalysisTipsDialog_GeneratedInjector {
  void injectAnalysisTipsDialog(AnalysisTipsDialog analysisTipsDialog);
}
