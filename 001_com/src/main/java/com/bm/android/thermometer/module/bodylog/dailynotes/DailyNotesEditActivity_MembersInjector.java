/*
 * Fills the userStorage field of an existing DailyNotesEditActivity using a provider held since
 * construction. injectMembers requests a value from that provider on every call, and the static
 * injectUserStorage performs the same assignment for a caller that already has a UserStorage.
 */
package com.bm.android.thermometer.module.bodylog.dailynotes;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyNotesEditActivity_MembersInjector implements MembersInjector<DailyNotesEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public DailyNotesEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<DailyNotesEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new DailyNotesEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(DailyNotesEditActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(DailyNotesEditActivity instance, UserStorage userStorage) {
    // The field must be visible from this package; any value, null included, is written as given.
    instance.userStorage = userStorage;
  }
}
