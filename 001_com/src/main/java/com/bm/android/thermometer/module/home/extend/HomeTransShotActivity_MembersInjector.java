/*
 * Sets the userStorage field of a HomeTransShotActivity from a Dagger provider. create wraps a
 * provider in a new injector. injectMembers fetches a value from that provider on each call and
 * passes it to injectUserStorage, which can also be called directly with an existing instance.
 */
package com.bm.android.thermometer.module.home.extend;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTransShotActivity_MembersInjector implements MembersInjector<HomeTransShotActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public HomeTransShotActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomeTransShotActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomeTransShotActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomeTransShotActivity instance) {
    // Calls get() for each injection, so whether instances are shared depends on the provider's
    // scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomeTransShotActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
