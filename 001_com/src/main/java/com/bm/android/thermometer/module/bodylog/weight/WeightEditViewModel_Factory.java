package com.bm.android.thermometer.module.bodylog.weight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() creates a new WeightEditViewModel, pulling UserStorage from the provider at that
 * moment rather than when the factory is built.
 */
public final class WeightEditViewModel_Factory implements Factory<WeightEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public WeightEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public WeightEditViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  public static WeightEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new WeightEditViewModel_Factory(userStorageProvider);
  }

  public static WeightEditViewModel newInstance(UserStorage userStorage) {
    return new WeightEditViewModel(null, userStorage);
  }
}
