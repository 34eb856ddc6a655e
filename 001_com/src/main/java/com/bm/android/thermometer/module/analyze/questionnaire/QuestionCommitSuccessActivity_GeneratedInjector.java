/*
 * Declares the one method that injects a QuestionCommitSuccessActivity's members.
 */
package com.bm.android.thermometer.module.analyze.questionnaire;

public interface QuestionCommitSuccessActivity_GeneratedInjector {
  void injectQuestionCommitSuccessActivity(QuestionCommitSuccessActivity questionCommitSuccessActivity);
}
