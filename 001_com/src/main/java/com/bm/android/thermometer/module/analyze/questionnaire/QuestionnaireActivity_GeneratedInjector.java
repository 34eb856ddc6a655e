/*
 * Declares the one method that injects a QuestionnaireActivity's members.
 */
package com.bm.android.thermometer.module.analyze.questionnaire;

public interface QuestionnaireActivity_GeneratedInjector {
  void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity);
}
