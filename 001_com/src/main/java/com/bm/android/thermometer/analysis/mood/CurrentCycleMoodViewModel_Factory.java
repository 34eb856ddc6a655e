/*
 * Builds CurrentCycleMoodViewModel instances for Dagger. The factory holds a UserStorage provider
 * and an IAnalysisRepository provider. get() resolves both and passes them, in that order, to the
 * view model constructor through newInstance. create only wraps the providers, so nothing is
 * resolved until get() runs.
 */
package com.bm.android.thermometer.analysis.mood;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentCycleMoodViewModel_Factory implements Factory<CurrentCycleMoodViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public CurrentCycleMoodViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrentCycleMoodViewModel get() {
    // Each call resolves both providers again and returns a new view model, because nothing is
    // cached here.
    return newInstance(userStorageProvider.get(), repositoryProvider.get());
  }

  public static CurrentCycleMoodViewModel_Factory create(
      Provider<UserStorage> userStorageProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    return new CurrentCycleMoodViewModel_Factory(userStorageProvider, repositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds them can build the view model
   * without going through providers.
   */
  public static CurrentCycleMoodViewModel newInstance(UserStorage userStorage,
      IAnalysisRepository repository) {
    return new CurrentCycleMoodViewModel(userStorage, repository);
  }
}
