/*
 * Builds HistoryTemperatureViewModel instances for Dagger. get() pulls a UserStorage from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.bm.android.thermometer.module.home.extend;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryTemperatureViewModel_Factory implements Factory<HistoryTemperatureViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public HistoryTemperatureViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public HistoryTemperatureViewModel get() {
    // The provider is queried on every call, and each call constructs a new view model.
    return newInstance(userStorageProvider.get());
  }

  public static HistoryTemperatureViewModel_Factory create(
      Provider<UserStorage> userStorageProvider) {
    return new HistoryTemperatureViewModel_Factory(userStorageProvider);
  }

  public static HistoryTemperatureViewModel newInstance(UserStorage userStorage) {
    return new HistoryTemperatureViewModel(userStorage);
  }
}
