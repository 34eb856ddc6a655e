/*
 * Fills a CalendarFragment's userStorage and markManager fields from Dagger providers. create and
 * the constructor only store the two providers. injectMembers takes one value from each provider
 * and passes it to the matching static setter. Those setters can also be called on their own to
 * set a single field.
 */
package com.bm.android.thermometer.module.calendar;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public CalendarFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new CalendarFragment_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Every injectMembers call asks both providers again, so injecting the same fragment twice
    // overwrites both fields; userStorage is always set before markManager.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(CalendarFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(CalendarFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
