/*
 * Dagger members injector for BaseActivity that sets two fields, userStorage and userServer, each
 * from its own provider. injectMembers sets storage first and then server. The static setters can
 * also be called on their own to set a single field.
 */
package com.bm.android.thermometer;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public BaseActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    return new BaseActivity_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked once per injection. If the storage provider throws, the server field
    // is never set.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(BaseActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(BaseActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
