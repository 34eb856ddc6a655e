/*
 * Sets a HomePageWeightBanner's userStorage field from a Dagger provider of UserStorage.
 * injectMembers fetches a value from the provider each time it runs and passes it to the static
 * injectUserStorage. Other code can also call injectUserStorage directly with a value of its own.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageWeightBanner_MembersInjector implements MembersInjector<HomePageWeightBanner> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageWeightBanner_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageWeightBanner> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageWeightBanner_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageWeightBanner instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageWeightBanner instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
