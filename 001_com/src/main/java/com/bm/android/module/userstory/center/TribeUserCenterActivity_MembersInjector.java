/*
 * Fills two fields of an already-built TribeUserCenterActivity, userStorage and userServer, from
 * two Dagger Providers held since construction. Each injectMembers call asks each provider once,
 * storage first and server second, and writes the results directly into the activity. The static
 * setters let either field be set on its own with a known value.
 */
package com.bm.android.module.userstory.center;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeUserCenterActivity_MembersInjector implements MembersInjector<TribeUserCenterActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public TribeUserCenterActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<TribeUserCenterActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new TribeUserCenterActivity_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(TribeUserCenterActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    // Runs after userStorage is set; this setter does not read that field, and a failure in either
    // provider's get stops injection before any later field is set.
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(TribeUserCenterActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Stores the argument as given with no null check.
   */
  public static void injectUserServer(TribeUserCenterActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
