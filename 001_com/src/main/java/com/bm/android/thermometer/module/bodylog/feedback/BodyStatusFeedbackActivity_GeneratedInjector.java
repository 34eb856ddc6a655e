/*
 * Declares one method that takes an existing BodyStatusFeedbackActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.feedback;

public interface BodyStatusFeedbackActivity_GeneratedInjector {
  void injectBodyStatusFeedbackActivity(BodyStatusFeedbackActivity bodyStatusFeedbackActivity);
}
