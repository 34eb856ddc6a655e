/*
 * Dagger factory for UserServer. On each get() it pulls a UserStorage from its provider and hands
 * it to provideUserServer on the singleton UserServiceModule.INSTANCE. Nothing is cached, so each
 * get() returns whatever the module method returns for that call.
 */
package com.bm.android.thermometer.user2.di;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServiceModule_ProvideUserServerFactory implements Factory<UserServer> {
  private final Provider<UserStorage> userStorageProvider;

  public UserServiceModule_ProvideUserServerFactory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public UserServer get() {
    return provideUserServer(userStorageProvider.get());
  }

  public static UserServiceModule_ProvideUserServerFactory create(
      Provider<UserStorage> userStorageProvider) {
    return new UserServiceModule_ProvideUserServerFactory(userStorageProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * this method never returns null.
   */
  public static UserServer provideUserServer(UserStorage userStorage) {
    return Preconditions.checkNotNullFromProvides(UserServiceModule.INSTANCE.provideUserServer(userStorage));
  }
}
