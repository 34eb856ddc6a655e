/*
 * Sets a HomePagePregnancyBanner's userStorage field from a Dagger provider of UserStorage.
 * injectMembers fetches a value from the provider each time it runs and passes it to the static
 * injectUserStorage. Other code can also call injectUserStorage directly with a value of its own.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagePregnancyBanner_MembersInjector implements MembersInjector<HomePagePregnancyBanner> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePagePregnancyBanner_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePagePregnancyBanner> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePagePregnancyBanner_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePagePregnancyBanner instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePagePregnancyBanner instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
