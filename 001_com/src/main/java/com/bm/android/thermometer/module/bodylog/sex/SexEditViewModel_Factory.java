package com.bm.android.thermometer.module.bodylog.sex;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SexEditViewModel_Factory implements Factory<SexEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public SexEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public SexEditViewModel get() {
    // Each call resolves UserStorage again and returns a new SexEditViewModel. No instance is
    // reused.
    return newInstance(userStorageProvider.get());
  }

  public static SexEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new SexEditViewModel_Factory(userStorageProvider);
  }

  public static SexEditViewModel newInstance(UserStorage userStorage) {
    return new SexEditViewModel(userStorage);
  }
}
