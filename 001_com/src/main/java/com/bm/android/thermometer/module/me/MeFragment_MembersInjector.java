/*
 * Fills MeFragment's userStorage and userServer fields from two providers. injectMembers asks each
 * provider in that order and passes the result to the static setters, which can also be called on
 * their own.
 */
package com.bm.android.thermometer.module.me;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public MeFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    return new MeFragment_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's injected fields must stay accessible from this
   * package.
   */
  public static void injectUserStorage(MeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(MeFragment instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
