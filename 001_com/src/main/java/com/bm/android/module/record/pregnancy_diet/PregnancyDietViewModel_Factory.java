/*
 * Builds PregnancyDietViewModel objects for Dagger. The factory keeps one provider for the
 * repository and one for the user storage. Each get() call asks both providers for a value and
 * passes them to newInstance, which calls the constructor, so every call yields a new view model.
 * create() wraps a given pair of providers, and newInstance can be called directly with objects
 * already in hand.
 */
package com.bm.android.module.record.pregnancy_diet;

import com.bm.android.module.record.network.RecordRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PregnancyDietViewModel_Factory implements Factory<PregnancyDietViewModel> {
  private final Provider<RecordRepository> repoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PregnancyDietViewModel_Factory(Provider<RecordRepository> repoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.repoProvider = repoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PregnancyDietViewModel get() {
    // The repository is fetched first and the user storage second, which is the order the
    // constructor takes them in.
    return newInstance(repoProvider.get(), userStorageProvider.get());
  }

  public static PregnancyDietViewModel_Factory create(Provider<RecordRepository> repoProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PregnancyDietViewModel_Factory(repoProvider, userStorageProvider);
  }

  public static PregnancyDietViewModel newInstance(RecordRepository repo,
      UserStorage userStorage) {
    return new PregnancyDietViewModel(repo, userStorage);
  }
}
