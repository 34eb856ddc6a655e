/*
 * Fills the userStorage field of a CalendarDayRecyclerView for Dagger. create wraps a Provider,
 * and each injectMembers call takes one UserStorage from that Provider and passes it to
 * injectUserStorage, which writes the field directly on the view.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarDayRecyclerView_MembersInjector implements MembersInjector<CalendarDayRecyclerView> {
  private final Provider<UserStorage> userStorageProvider;

  public CalendarDayRecyclerView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CalendarDayRecyclerView> create(
      Provider<UserStorage> userStorageProvider) {
    return new CalendarDayRecyclerView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CalendarDayRecyclerView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so code that already holds a UserStorage can set the field without a Provider; the
   * direct write only compiles because the field is not private.
   */
  public static void injectUserStorage(CalendarDayRecyclerView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
