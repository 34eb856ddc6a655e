/*
 * Builds RingDetailViewModel instances. create only wraps the UserStorage provider, so no storage
 * is fetched then. Each get call pulls one UserStorage from the provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.bm.android.thermometer.module.bind.ring;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingDetailViewModel_Factory implements Factory<RingDetailViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public RingDetailViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public RingDetailViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  public static RingDetailViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new RingDetailViewModel_Factory(userStorageProvider);
  }

  public static RingDetailViewModel newInstance(UserStorage userStorage) {
    return new RingDetailViewModel(userStorage);
  }
}
