/*
 * Builds SimilarCurveViewModel instances for Dagger. Each get call draws a fresh UserStorage and
 * IAnalysisRepository from the two providers and passes them to newInstance, which calls the
 * constructor. create only wraps the providers, so no view model exists until get is called.
 */
package com.bm.android.thermometer.analysis.similar;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarCurveViewModel_Factory implements Factory<SimilarCurveViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public SimilarCurveViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SimilarCurveViewModel get() {
    // The providers are queried on every call, so each result gets whatever instances they hand
    // out at that moment.
    return newInstance(userStorageProvider.get(), repositoryProvider.get());
  }

  public static SimilarCurveViewModel_Factory create(
      Provider<UserStorage> userStorageProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    return new SimilarCurveViewModel_Factory(userStorageProvider, repositoryProvider);
  }

  public static SimilarCurveViewModel newInstance(UserStorage userStorage,
      IAnalysisRepository repository) {
    return new SimilarCurveViewModel(userStorage, repository);
  }
}
