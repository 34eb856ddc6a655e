/*
 * Sets the userStorage field of an already created HomePageBannerPeriodView as a Dagger
 * MembersInjector. The UserStorage comes from the provider passed to the constructor or to create.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageBannerPeriodView_MembersInjector implements MembersInjector<HomePageBannerPeriodView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageBannerPeriodView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageBannerPeriodView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageBannerPeriodView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageBannerPeriodView instance) {
    // Reads the provider anew on each injection and passes the value to the static setter.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * A plain field write with no null check, so the field cannot be private.
   */
  public static void injectUserStorage(HomePageBannerPeriodView instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
