/*
 * Sets the userStorage field of a DueDateDialog from a Dagger provider. On each call,
 * injectMembers takes a value from the provider and hands it to the static injectUserStorage.
 * Callers that already hold a UserStorage can call that setter directly. The field is assigned
 * directly, so it must be visible within this package.
 */
package com.bm.android.thermometer.singup3.complete;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DueDateDialog_MembersInjector implements MembersInjector<DueDateDialog> {
  private final Provider<UserStorage> userStorageProvider;

  public DueDateDialog_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<DueDateDialog> create(Provider<UserStorage> userStorageProvider) {
    return new DueDateDialog_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(DueDateDialog instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(DueDateDialog instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
