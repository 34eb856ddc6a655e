/*
 * Supplies a RateDialogActivity with its UserStorage. injectMembers takes a value from the
 * Provider and passes it to the static injectUserStorage, which writes the activity's field.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogActivity_MembersInjector implements MembersInjector<RateDialogActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public RateDialogActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<RateDialogActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new RateDialogActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(RateDialogActivity instance) {
    // get() runs for each injection, so the provider's scope decides whether instances share a
    // UserStorage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(RateDialogActivity instance, UserStorage userStorage) {
    // Direct assignment, so the field in RateDialogActivity must be non-private.
    instance.userStorage = userStorage;
  }
}
