/*
 * Sets the userStorage field of a SleepEditActivity from a UserStorage provider supplied at
 * construction. injectMembers takes one value from the provider and delegates to the static
 * injectUserStorage.
 */
package com.bm.android.thermometer.module.bodylog.sleep;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepEditActivity_MembersInjector implements MembersInjector<SleepEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public SleepEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SleepEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new SleepEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SleepEditActivity instance) {
    // Each injection triggers a new get, so sharing of the UserStorage follows the provider's
    // scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(SleepEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
