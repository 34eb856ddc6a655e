/*
 * Sets a HomePageLHBanner's userStorage field from a Dagger provider of UserStorage. injectMembers
 * fetches a value from the provider on every call and passes it to the static injectUserStorage.
 * Other code can also call injectUserStorage with its own value.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageLHBanner_MembersInjector implements MembersInjector<HomePageLHBanner> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageLHBanner_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageLHBanner> create(Provider<UserStorage> userStorageProvider) {
    return new HomePageLHBanner_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageLHBanner instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageLHBanner instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
