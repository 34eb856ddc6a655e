/*
 * Sets the userStorage field of an already created BabyGrowthWeekPageView as a Dagger
 * MembersInjector. The UserStorage comes from the provider passed to the constructor or to create.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyGrowthWeekPageView_MembersInjector implements MembersInjector<BabyGrowthWeekPageView> {
  private final Provider<UserStorage> userStorageProvider;

  public BabyGrowthWeekPageView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BabyGrowthWeekPageView> create(
      Provider<UserStorage> userStorageProvider) {
    return new BabyGrowthWeekPageView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BabyGrowthWeekPageView instance) {
    // Reads the provider anew on each injection and passes the value to the static setter.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * A plain field write with no null check, so the field cannot be private.
   */
  public static void injectUserStorage(BabyGrowthWeekPageView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
