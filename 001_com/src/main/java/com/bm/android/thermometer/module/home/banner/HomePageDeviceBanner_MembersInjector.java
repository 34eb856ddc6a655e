/*
 * Sets a HomePageDeviceBanner's userStorage field from a Dagger provider of UserStorage.
 * injectMembers fetches a value from the provider each time it runs and passes it to the static
 * injectUserStorage. Other code can also call injectUserStorage directly with a value of its own.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageDeviceBanner_MembersInjector implements MembersInjector<HomePageDeviceBanner> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageDeviceBanner_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageDeviceBanner> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageDeviceBanner_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageDeviceBanner instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageDeviceBanner instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
