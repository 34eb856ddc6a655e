/*
 * Injects a HomePeriodView's userStorage field: injectMembers takes one value from the stored
 * provider and assigns it through the static setter. The field is written directly, so it must
 * stay accessible within this package, and a null from the provider goes in unchecked.
 */
package com.bm.android.thermometer.module.home.widgets.homeperiod;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePeriodView_MembersInjector implements MembersInjector<HomePeriodView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePeriodView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePeriodView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePeriodView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePeriodView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePeriodView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
