/*
 * Dagger members injector that fills SleepScheduleActivity's userStorage and reminderStorage
 * fields. injectMembers takes one value from each provider per call, user storage first, and hands
 * each to a static setter. The setters write the fields directly and can also be called on their
 * own.
 */
package com.bm.android.thermometer.analysis.sleep;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepScheduleActivity_MembersInjector implements MembersInjector<SleepScheduleActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public SleepScheduleActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<SleepScheduleActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider) {
    return new SleepScheduleActivity_MembersInjector(userStorageProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(SleepScheduleActivity instance) {
    // The fields stay unset until this runs, so the activity must not read them before injection.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  public static void injectUserStorage(SleepScheduleActivity instance,
      UserStorage userStorage) {
    // Direct assignment needs the field to be at least package-visible in SleepScheduleActivity.
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(SleepScheduleActivity instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
