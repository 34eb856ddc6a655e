package com.bm.android.thermometer.module.bodylog.water;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new WaterEditViewModel on each get(), with UserStorage taken from the provider at that
 * call, not at factory creation.
 */
public final class WaterEditViewModel_Factory implements Factory<WaterEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public WaterEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public WaterEditViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  public static WaterEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new WaterEditViewModel_Factory(userStorageProvider);
  }

  public static WaterEditViewModel newInstance(UserStorage userStorage) {
    return new WaterEditViewModel(null, userStorage);
  }
}
