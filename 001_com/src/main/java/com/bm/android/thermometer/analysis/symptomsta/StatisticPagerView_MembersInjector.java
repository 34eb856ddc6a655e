/*
 * Dagger members injector for StatisticPagerView. It keeps providers for user storage and the
 * analysis repository. injectMembers takes one instance from each provider and writes it straight
 * into the view's fields. create wraps the two providers in a new injector, and each static inject
 * method sets a single field so it can be called on its own.
 */
package com.bm.android.thermometer.analysis.symptomsta;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticPagerView_MembersInjector implements MembersInjector<StatisticPagerView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public StatisticPagerView_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<IAnalysisRepository> repositoryProvider) {  
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The providers are asked at each call, so whether views share an instance depends on how each
   * binding is scoped. User storage is injected before the repository.
   */
  @Override
  public void injectMembers(StatisticPagerView instance) {  
    injectUserStorage(instance, userStorageProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<StatisticPagerView> create(Provider<UserStorage> userStorageProvider, Provider<IAnalysisRepository> repositoryProvider) {  
      return new StatisticPagerView_MembersInjector(userStorageProvider, repositoryProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package and must not be
   * private.
   */
  public static void injectUserStorage(StatisticPagerView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectRepository(StatisticPagerView instance, IAnalysisRepository repository) {
    instance.repository = repository;
  }
}
