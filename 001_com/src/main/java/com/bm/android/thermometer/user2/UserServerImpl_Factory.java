/*
 * Dagger factory for UserServerImpl. Each get() asks the UserStorage provider for an instance and
 * passes it to a new UserServerImpl, so nothing is cached here.
 */
package com.bm.android.thermometer.user2;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserServerImpl_Factory implements Factory<UserServerImpl> {
  private final Provider<UserStorage> userStorageProvider;

  public UserServerImpl_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public UserServerImpl get() {
    return newInstance(userStorageProvider.get());
  }

  public static UserServerImpl_Factory create(Provider<UserStorage> userStorageProvider) {
    return new UserServerImpl_Factory(userStorageProvider);
  }

  /**
   * Builds one directly from a UserStorage, with no provider involved.
   */
  public static UserServerImpl newInstance(UserStorage userStorage) {
    return new UserServerImpl(userStorage);
  }
}
