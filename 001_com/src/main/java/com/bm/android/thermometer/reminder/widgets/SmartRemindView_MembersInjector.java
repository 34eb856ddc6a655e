/*
 * Sets the userStorage field of a SmartRemindView from a Dagger provider. On each call,
 * injectMembers takes a value from the provider and hands it to the static injectUserStorage.
 * Callers that already have a UserStorage can call injectUserStorage directly. The field is
 * assigned directly, so it must be visible within this package.
 */
package com.bm.android.thermometer.reminder.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartRemindView_MembersInjector implements MembersInjector<SmartRemindView> {
  private final Provider<UserStorage> userStorageProvider;

  public SmartRemindView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SmartRemindView> create(Provider<UserStorage> userStorageProvider) {
    return new SmartRemindView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SmartRemindView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(SmartRemindView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
