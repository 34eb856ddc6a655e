/*
 * Builds MallViewModel for Dagger. get takes a UserStorage from userStorageProvider and passes it
 * to newInstance, and create wraps a given provider in a new factory.
 */
package com.bm.android.module.mall;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallViewModel_Factory implements Factory<MallViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public MallViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public MallViewModel get() {
    // The provider is asked again on every call, so repeated gets give distinct view models.
    return newInstance(userStorageProvider.get());
  }

  public static MallViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new MallViewModel_Factory(userStorageProvider);
  }

  public static MallViewModel newInstance(UserStorage userStorage) {
    return new MallViewModel(userStorage);
  }
}
