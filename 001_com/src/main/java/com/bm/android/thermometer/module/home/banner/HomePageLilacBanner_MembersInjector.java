/*
 * Sets a HomePageLilacBanner's userStorage field from a Dagger provider of UserStorage.
 * injectMembers fetches a value from the provider on every call and passes it to the static
 * injectUserStorage. Other code can also call injectUserStorage with a value of its own.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageLilacBanner_MembersInjector implements MembersInjector<HomePageLilacBanner> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageLilacBanner_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageLilacBanner> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageLilacBanner_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageLilacBanner instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageLilacBanner instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
