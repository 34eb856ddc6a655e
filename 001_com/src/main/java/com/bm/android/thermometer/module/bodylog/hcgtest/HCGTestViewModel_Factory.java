package com.bm.android.thermometer.module.bodylog.hcgtest;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HCGTestViewModel on demand. Every get() makes a new instance rather than reusing one.
 */
public final class HCGTestViewModel_Factory implements Factory<HCGTestViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public HCGTestViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public HCGTestViewModel get() {
    // UserStorage is fetched from the provider on each call, so its scope decides whether
    // instances share it.
    return newInstance(userStorageProvider.get());
  }

  public static HCGTestViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new HCGTestViewModel_Factory(userStorageProvider);
  }

  public static HCGTestViewModel newInstance(UserStorage userStorage) {
    return new HCGTestViewModel(userStorage);
  }
}
