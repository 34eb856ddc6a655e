/*
 * Dagger members injector for YearActivity. Each injectMembers call takes a UserStorage from its
 * provider and assigns it to the activity's userStorage field. The static injectUserStorage does
 * the same assignment for a supplied instance and value, without a provider.
 */
package com.bm.android.thermometer.module.calendar.year;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearActivity_MembersInjector implements MembersInjector<YearActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public YearActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<YearActivity> create(Provider<UserStorage> userStorageProvider) {
    return new YearActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(YearActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(YearActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
