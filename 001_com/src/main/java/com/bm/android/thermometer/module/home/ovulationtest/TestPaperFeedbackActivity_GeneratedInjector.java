/*
 * Declares the method a component uses to inject a TestPaperFeedbackActivity.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

public interface TestPaperFeedbackActivity_GeneratedInjector {
  void injectTestPaperFeedbackActivity(TestPaperFeedbackActivity activity);
}
