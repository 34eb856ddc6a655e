/*
 * Writes userStorage and userServer into a UserCenterActivity under Dagger's MembersInjector
 * contract. The constructor or create keeps the two providers, and each injectMembers call takes a
 * fresh value from both and assigns them through the static setters in a fixed order, storage
 * before server.
 */
package com.bm.android.module.userstory.center;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivity_MembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public UserCenterActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<UserCenterActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new UserCenterActivity_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    // Providers are asked on every call, so injecting twice may assign different objects if the
    // providers are not scoped.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * Assigns the field directly and accepts null; the static form serves callers that already hold
   * the value.
   */
  public static void injectUserStorage(UserCenterActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(UserCenterActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
