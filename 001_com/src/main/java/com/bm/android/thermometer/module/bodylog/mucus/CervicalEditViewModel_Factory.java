package com.bm.android.thermometer.module.bodylog.mucus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CervicalEditViewModel on demand. Every get() makes a new instance rather than reusing
 * one.
 */
public final class CervicalEditViewModel_Factory implements Factory<CervicalEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public CervicalEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CervicalEditViewModel get() {
    // UserStorage is fetched from the provider on each call, so its scope decides whether
    // instances share it.
    return newInstance(userStorageProvider.get());
  }

  public static CervicalEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new CervicalEditViewModel_Factory(userStorageProvider);
  }

  public static CervicalEditViewModel newInstance(UserStorage userStorage) {
    return new CervicalEditViewModel(null, userStorage);
  }
}
