/*
 * Builds QuestionnaireViewModel instances. get pulls an AnalyzeRepository from the provider on
 * each call and passes it to newInstance, which calls the constructor. create only wraps a
 * provider in a new factory. Nothing is cached here, so each get returns a new view model.
 */
package com.bm.android.thermometer.module.analyze.questionnaire;

import com.bm.android.thermometer.networknew.AnalyzeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireViewModel_Factory implements Factory<QuestionnaireViewModel> {
  private final Provider<AnalyzeRepository> repositoryProvider;

  public QuestionnaireViewModel_Factory(Provider<AnalyzeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static QuestionnaireViewModel_Factory create(
      Provider<AnalyzeRepository> repositoryProvider) {
    return new QuestionnaireViewModel_Factory(repositoryProvider);
  }

  public static QuestionnaireViewModel newInstance(AnalyzeRepository repository) {
    return new QuestionnaireViewModel(repository);
  }
}
