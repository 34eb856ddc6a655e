package com.bm.android.thermometer.module.bodylog.sleep;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SleepEditViewModel on every get(), taking UserStorage from the provider at that
 * call rather than when the factory is made.
 */
public final class SleepEditViewModel_Factory implements Factory<SleepEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public SleepEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public SleepEditViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  public static SleepEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new SleepEditViewModel_Factory(userStorageProvider);
  }

  public static SleepEditViewModel newInstance(UserStorage userStorage) {
    return new SleepEditViewModel(null, userStorage);
  }
}
