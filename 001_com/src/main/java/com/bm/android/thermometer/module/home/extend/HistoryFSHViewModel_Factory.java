/*
 * Builds HistoryFSHViewModel instances for Dagger. get() pulls a UserStorage from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.bm.android.thermometer.module.home.extend;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFSHViewModel_Factory implements Factory<HistoryFSHViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public HistoryFSHViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public HistoryFSHViewModel get() {
    // The provider is queried on every call, and each call constructs a new view model.
    return newInstance(userStorageProvider.get());
  }

  public static HistoryFSHViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new HistoryFSHViewModel_Factory(userStorageProvider);
  }

  public static HistoryFSHViewModel newInstance(UserStorage userStorage) {
    return new HistoryFSHViewModel(userStorage);
  }
}
