/*
 * Fills two fields of an existing BabySkinActivity, userStorage and userServer, each from its own
 * provider held since construction. injectMembers reads both providers and delegates to the two
 * static setters. Those setters can also be called on their own with ready values.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabySkinActivity_MembersInjector implements MembersInjector<BabySkinActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public BabySkinActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<BabySkinActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    return new BabySkinActivity_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(BabySkinActivity instance) {
    // UserStorage is set before UserServer, but the two writes are independent of each other.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(BabySkinActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Writes the field directly with no null check, just as injectUserStorage does.
   */
  public static void injectUserServer(BabySkinActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
