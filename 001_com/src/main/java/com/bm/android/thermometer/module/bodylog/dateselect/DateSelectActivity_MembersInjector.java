/*
 * Sets the userStorage field of an already-built DateSelectActivity from a provider fixed at
 * construction. Every injectMembers call fetches a value from the provider, and injectUserStorage
 * is static so the assignment can also be done with a value obtained elsewhere.
 */
package com.bm.android.thermometer.module.bodylog.dateselect;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateSelectActivity_MembersInjector implements MembersInjector<DateSelectActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public DateSelectActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<DateSelectActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new DateSelectActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(DateSelectActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(DateSelectActivity instance, UserStorage userStorage) {
    // Stores the argument without any check, so null is kept as is.
    instance.userStorage = userStorage;
  }
}
