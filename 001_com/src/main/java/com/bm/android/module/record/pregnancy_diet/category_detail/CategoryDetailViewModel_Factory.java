/*
 * Builds CategoryDetailViewModel objects for Dagger. The factory keeps providers for the
 * repository and the user storage. Each get() call asks both providers for a current value and
 * hands them to newInstance, which calls the constructor, so every call returns a new view model.
 * create() wraps a given pair of providers, and newInstance can also be used directly with ready
 * objects.
 */
package com.bm.android.module.record.pregnancy_diet.category_detail;

import com.bm.android.module.record.network.RecordRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryDetailViewModel_Factory implements Factory<CategoryDetailViewModel> {
  private final Provider<RecordRepository> repoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CategoryDetailViewModel_Factory(Provider<RecordRepository> repoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.repoProvider = repoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    // The arguments go repository first and user storage second, matching the constructor's
    // parameter order.
    return newInstance(repoProvider.get(), userStorageProvider.get());
  }

  public static CategoryDetailViewModel_Factory create(Provider<RecordRepository> repoProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CategoryDetailViewModel_Factory(repoProvider, userStorageProvider);
  }

  public static CategoryDetailViewModel newInstance(RecordRepository repo,
      UserStorage userStorage) {
    return new CategoryDetailViewModel(repo, userStorage);
  }
}
