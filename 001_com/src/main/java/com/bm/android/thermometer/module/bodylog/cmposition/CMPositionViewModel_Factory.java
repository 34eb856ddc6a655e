package com.bm.android.thermometer.module.bodylog.cmposition;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each CMPositionViewModel from a UserStorage supplied by the provider.
 */
public final class CMPositionViewModel_Factory implements Factory<CMPositionViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public CMPositionViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CMPositionViewModel get() {
    // The provider is asked again on every call, so each get() builds a new view model.
    return newInstance(userStorageProvider.get());
  }

  public static CMPositionViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new CMPositionViewModel_Factory(userStorageProvider);
  }

  public static CMPositionViewModel newInstance(UserStorage userStorage) {
    return new CMPositionViewModel(null, userStorage);
  }
}
