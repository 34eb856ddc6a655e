/*
 * Builds HomeViewModel instances for Dagger. get() pulls a UserStorage and a HomeRepository from
 * the two stored providers and passes them to newInstance, which calls the constructor in that
 * argument order. The static create wraps the providers, and newInstance can be called directly
 * with ready values and no providers.
 */
package com.bm.android.thermometer.module.home;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.home.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<HomeRepository> repoProvider;

  public HomeViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<HomeRepository> repoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are queried on every call, and each call constructs a new HomeViewModel.
    return newInstance(userStorageProvider.get(), repoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<HomeRepository> repoProvider) {
    return new HomeViewModel_Factory(userStorageProvider, repoProvider);
  }

  public static HomeViewModel newInstance(UserStorage userStorage, HomeRepository repo) {
    return new HomeViewModel(userStorage, repo);
  }
}
