/*
 * Dagger MembersInjector that sets the userStorage field of a CervicalMucusRecordItem from the
 * provider it was created with. The provider is asked for a value on each injectMembers call, and
 * the static injectUserStorage sets the field from an instance the caller already holds.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CervicalMucusRecordItem_MembersInjector implements MembersInjector<CervicalMucusRecordItem> {
  private final Provider<UserStorage> userStorageProvider;

  public CervicalMucusRecordItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CervicalMucusRecordItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new CervicalMucusRecordItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CervicalMucusRecordItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CervicalMucusRecordItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
