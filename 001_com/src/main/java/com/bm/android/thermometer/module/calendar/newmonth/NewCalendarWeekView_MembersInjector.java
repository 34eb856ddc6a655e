/*
 * Dagger members injector for the week view. It holds a provider of UserStorage, and when
 * injectMembers runs it copies one provided instance into the view's package-visible userStorage
 * field, which onDraw later passes to CalendarManager.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewCalendarWeekView_MembersInjector implements MembersInjector<NewCalendarWeekView> {
  private final Provider<UserStorage> userStorageProvider;

  public NewCalendarWeekView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NewCalendarWeekView> create(
      Provider<UserStorage> userStorageProvider) {
    return new NewCalendarWeekView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NewCalendarWeekView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Static, so injection code can set the field directly without building an injector instance.
  public static void injectUserStorage(NewCalendarWeekView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
