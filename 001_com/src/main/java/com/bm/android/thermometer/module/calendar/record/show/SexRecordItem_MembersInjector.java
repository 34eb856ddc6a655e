/*
 * Dagger members injector for SexRecordItem: injectMembers pulls a UserStorage from the Provider
 * on each call and assigns it to the item's userStorage field via the static injectUserStorage,
 * usable alone to set that field; create wraps a Provider in a new injector.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexRecordItem_MembersInjector implements MembersInjector<SexRecordItem> {
  private final Provider<UserStorage> userStorageProvider;

  public SexRecordItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SexRecordItem> create(Provider<UserStorage> userStorageProvider) {
    return new SexRecordItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SexRecordItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(SexRecordItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
