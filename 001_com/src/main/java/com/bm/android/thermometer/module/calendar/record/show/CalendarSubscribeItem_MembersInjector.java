/*
 * Dagger MembersInjector that sets the userStorage field of a CalendarSubscribeItem from the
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
public final class CalendarSubscribeItem_MembersInjector implements MembersInjector<CalendarSubscribeItem> {
  private final Provider<UserStorage> userStorageProvider;

  public CalendarSubscribeItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CalendarSubscribeItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new CalendarSubscribeItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CalendarSubscribeItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CalendarSubscribeItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
