/*
 * Builds FoodSearchViewModel objects for Dagger. The factory keeps providers for the repository
 * and the user storage. Each get() call asks both providers for a value and passes them to
 * newInstance, which calls the constructor, so a new view model comes back every time. create()
 * wraps given providers, and newInstance accepts already resolved objects.
 */
package com.bm.android.module.record.pregnancy_diet.food_search;

import com.bm.android.module.record.network.RecordRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodSearchViewModel_Factory implements Factory<FoodSearchViewModel> {
  private final Provider<RecordRepository> repoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public FoodSearchViewModel_Factory(Provider<RecordRepository> repoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.repoProvider = repoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public FoodSearchViewModel get() {
    // The repository comes before the user storage, which is the constructor's parameter order.
    return newInstance(repoProvider.get(), userStorageProvider.get());
  }

  public static FoodSearchViewModel_Factory create(Provider<RecordRepository> repoProvider,
      Provider<UserStorage> userStorageProvider) {
    return new FoodSearchViewModel_Factory(repoProvider, userStorageProvider);
  }

  public static FoodSearchViewModel newInstance(RecordRepository repo,
      UserStorage userStorage) {
    return new FoodSearchViewModel(repo, userStorage);
  }
}
