/*
 * Dagger factory that builds a PrimeRenewViewModel from a UserStorage. get takes a fresh value
 * from the provider and passes it to newInstance, so each call creates a new view model.
 * newInstance can also be used directly with an existing UserStorage.
 */
package com.bm.android.thermometer.module.prime;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeRenewViewModel_Factory implements Factory<PrimeRenewViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeRenewViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PrimeRenewViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  /**
   * Only wraps the provider; no view model exists until get is called.
   */
  public static PrimeRenewViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new PrimeRenewViewModel_Factory(userStorageProvider);
  }

  public static PrimeRenewViewModel newInstance(UserStorage userStorage) {
    return new PrimeRenewViewModel(userStorage);
  }
}
