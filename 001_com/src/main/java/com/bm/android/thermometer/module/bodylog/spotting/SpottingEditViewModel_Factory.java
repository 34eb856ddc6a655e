package com.bm.android.thermometer.module.bodylog.spotting;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() makes a new SpottingEditViewModel, reading UserStorage from the provider at that
 * moment rather than when the factory is created.
 */
public final class SpottingEditViewModel_Factory implements Factory<SpottingEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public SpottingEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public SpottingEditViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  public static SpottingEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new SpottingEditViewModel_Factory(userStorageProvider);
  }

  public static SpottingEditViewModel newInstance(UserStorage userStorage) {
    return new SpottingEditViewModel(null, userStorage);
  }
}
