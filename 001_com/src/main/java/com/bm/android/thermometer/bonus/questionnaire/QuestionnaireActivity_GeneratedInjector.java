package com.bm.android.thermometer.bonus.questionnaire;

/**
 * Declares the hook through which Hilt injects a QuestionnaireActivity instance.
 */
public interface QuestionnaireActivity_GeneratedInjector {
  void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity);
}
