/*
 * Fills the userStorage field of a HomePageBannerDate from a UserStorage provider. create wraps
 * the provider in a new injector. injectMembers asks the provider for an instance on each call and
 * passes it to injectUserStorage, which writes the field directly. The static setter can also be
 * called alone when an instance is already at hand.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageBannerDate_MembersInjector implements MembersInjector<HomePageBannerDate> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageBannerDate_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageBannerDate> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageBannerDate_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageBannerDate instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageBannerDate instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
