package com.bm.android.thermometer.module.bodylog.lhtest;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LhTestViewModel on demand. Every get() makes a new instance rather than reusing one.
 */
public final class LhTestViewModel_Factory implements Factory<LhTestViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public LhTestViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public LhTestViewModel get() {
    // UserStorage is fetched from the provider on each call, so its scope decides whether
    // instances share it.
    return newInstance(userStorageProvider.get());
  }

  public static LhTestViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new LhTestViewModel_Factory(userStorageProvider);
  }

  public static LhTestViewModel newInstance(UserStorage userStorage) {
    return new LhTestViewModel(null, userStorage);
  }
}
