/*
 * Fills the reminderStorage and userStorage fields of a PrenatalScheduleActivity. Providers are
 * kept from the constructor or create. injectMembers fetches from them in turn, reminder storage
 * first and then user storage, and passes each value to a static setter that assigns the field
 * directly, so both fields must stay reachable from this package.
 */
package com.bm.android.thermometer.module.home.prenatal;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrenatalScheduleActivity_MembersInjector implements MembersInjector<PrenatalScheduleActivity> {
  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * The constructor and create both take reminder storage before user storage. Because the two
   * provider types differ, swapping them at a call site fails to compile rather than mixing them
   * up.
   */
  public PrenatalScheduleActivity_MembersInjector(
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<UserStorage> userStorageProvider) {
    this.reminderStorageProvider = reminderStorageProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrenatalScheduleActivity> create(
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PrenatalScheduleActivity_MembersInjector(reminderStorageProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(PrenatalScheduleActivity instance) {
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectReminderStorage(PrenatalScheduleActivity instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectUserStorage(PrenatalScheduleActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
