/*
 * Fills CalendarEditView's userStorage field. injectMembers asks the stored provider for a value
 * on each call and writes it through the static injectUserStorage. That static method can also be
 * called directly with a UserStorage the caller already holds.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarEditView_MembersInjector implements MembersInjector<CalendarEditView> {
  private final Provider<UserStorage> userStorageProvider;

  public CalendarEditView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CalendarEditView> create(Provider<UserStorage> userStorageProvider) {
    return new CalendarEditView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CalendarEditView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CalendarEditView instance, UserStorage userStorage) {
    // The field is written directly, so it must not be private.
    instance.userStorage = userStorage;
  }
}
