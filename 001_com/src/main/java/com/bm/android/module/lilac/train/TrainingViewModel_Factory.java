/*
 * Creates TrainingViewModel for Dagger. get reads one UserStorage from the provider per call and
 * hands it to the static newInstance, which can also be used directly with an existing
 * UserStorage.
 */
package com.bm.android.module.lilac.train;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingViewModel_Factory implements Factory<TrainingViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public TrainingViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public TrainingViewModel get() {
    // This factory caches nothing, so each get builds a fresh TrainingViewModel.
    return newInstance(userStorageProvider.get());
  }

  public static TrainingViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new TrainingViewModel_Factory(userStorageProvider);
  }

  public static TrainingViewModel newInstance(UserStorage userStorage) {
    return new TrainingViewModel(userStorage);
  }
}
