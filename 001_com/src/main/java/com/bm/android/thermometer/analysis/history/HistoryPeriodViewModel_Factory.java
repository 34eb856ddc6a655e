/*
 * Creates HistoryPeriodViewModel for Dagger, taking a UserStorage from the provider on each get()
 * call, so every call builds a new view model.
 */
package com.bm.android.thermometer.analysis.history;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPeriodViewModel_Factory implements Factory<HistoryPeriodViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public HistoryPeriodViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public HistoryPeriodViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  public static HistoryPeriodViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new HistoryPeriodViewModel_Factory(userStorageProvider);
  }

  /**
   * Static entry point that bypasses the provider, for callers that already hold a UserStorage.
   */
  public static HistoryPeriodViewModel newInstance(UserStorage userStorage) {
    return new HistoryPeriodViewModel(userStorage);
  }
}
