/*
 * Sets the userStorage field of an already-built DueDateEditActivity from a provider fixed at
 * construction. Every injectMembers call draws a new value from that provider, and the static
 * injectUserStorage lets callers do the same assignment with a value they already hold.
 */
package com.bm.android.thermometer.module.bodylog.duedate;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DueDateEditActivity_MembersInjector implements MembersInjector<DueDateEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public DueDateEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<DueDateEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new DueDateEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(DueDateEditActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(DueDateEditActivity instance, UserStorage userStorage) {
    // No check is made, so a null argument is stored unchanged.
    instance.userStorage = userStorage;
  }
}
