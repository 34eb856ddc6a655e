/*
 * Fills the UserStorage field of CalendarWeekView. injectMembers takes one value from the provider
 * and passes it to injectUserStorage, which writes the package-private field directly. onDraw then
 * passes that field to every cell lookup, so injection has to happen before the first draw that
 * needs cells.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarWeekView_MembersInjector implements MembersInjector<CalendarWeekView> {
  private final Provider<UserStorage> userStorageProvider;

  public CalendarWeekView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CalendarWeekView> create(Provider<UserStorage> userStorageProvider) {
    return new CalendarWeekView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CalendarWeekView instance) {
    // The provider is asked once per injected view, so sharing of the storage follows the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CalendarWeekView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
