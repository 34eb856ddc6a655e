/*
 * Fills NewRecordOnDayView's userStorage and reminderStorage fields from two Providers. The
 * constructor and create only store the providers, so nothing is fetched until injectMembers runs.
 * Each call then asks each provider once, user storage first and reminder storage second, and
 * passes the values to the static setters, which assign the fields directly.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecordOnDayView_MembersInjector implements MembersInjector<NewRecordOnDayView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public NewRecordOnDayView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<NewRecordOnDayView> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider) {
    return new NewRecordOnDayView_MembersInjector(userStorageProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(NewRecordOnDayView instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  public static void injectUserStorage(NewRecordOnDayView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Writes the field directly, so NewRecordOnDayView must keep reminderStorage non-private and in
   * this package.
   */
  public static void injectReminderStorage(NewRecordOnDayView instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
