/*
 * Exposes KeyModule.provide as a Factory of String. get and the static provide both return the
 * module's class-name string after checkNotNullFromProvides rejects a null. create returns one
 * shared instance, which InstanceHolder creates on first use.
 */
package com.bm.android.thermometer.module.analyze.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionnaireViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
