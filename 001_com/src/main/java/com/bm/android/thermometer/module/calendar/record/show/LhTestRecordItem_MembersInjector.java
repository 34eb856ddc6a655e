/*
 * Fills LhTestRecordItem's userStorage field from a Provider: injectMembers fetches a fresh value
 * from the provider on each call and passes it to the static injectUserStorage, which writes the
 * field directly.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LhTestRecordItem_MembersInjector implements MembersInjector<LhTestRecordItem> {
  private final Provider<UserStorage> userStorageProvider;

  public LhTestRecordItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<LhTestRecordItem> create(Provider<UserStorage> userStorageProvider) {
    return new LhTestRecordItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(LhTestRecordItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Assigns the field without reflection, so userStorage must stay non-private and in this
   * package.
   */
  public static void injectUserStorage(LhTestRecordItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
