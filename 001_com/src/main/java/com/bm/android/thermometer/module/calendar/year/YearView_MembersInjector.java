/*
 * Dagger members injector for YearView. Each injectMembers call asks the provider for a
 * UserStorage and writes it into the view's userStorage field. The static injectUserStorage
 * performs only that field assignment, for a supplied instance and value.
 */
package com.bm.android.thermometer.module.calendar.year;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearView_MembersInjector implements MembersInjector<YearView> {
  private final Provider<UserStorage> userStorageProvider;

  public YearView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<YearView> create(Provider<UserStorage> userStorageProvider) {
    return new YearView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(YearView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(YearView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
