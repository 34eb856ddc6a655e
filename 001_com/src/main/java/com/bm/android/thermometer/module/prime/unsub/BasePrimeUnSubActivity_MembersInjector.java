/*
 * Sets the userStorage and userServer fields of a BasePrimeUnSubActivity from two Dagger
 * providers. injectMembers calls get() once on each provider, setting storage first and then
 * server. The static setters let subclass injectors, such as the one for FreeTrailDescActivity,
 * fill these base-class fields the same way without creating this class.
 */
package com.bm.android.thermometer.module.prime.unsub;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrimeUnSubActivity_MembersInjector implements MembersInjector<BasePrimeUnSubActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public BasePrimeUnSubActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same two providers.
   */
  public static MembersInjector<BasePrimeUnSubActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new BasePrimeUnSubActivity_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(BasePrimeUnSubActivity instance) {
    // Each call asks the providers again, so injecting twice can assign different instances if a
    // binding is not shared.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * Static and public so other injectors can set this base-class field directly on an instance.
   */
  public static void injectUserStorage(BasePrimeUnSubActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(BasePrimeUnSubActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
