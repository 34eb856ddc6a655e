/*
 * Dagger members injector for ReminderReceiver; it holds providers for UserStorage and
 * ReminderStorage and writes their values straight into the receiver's fields.
 */
package com.bm.android.thermometer.reminder;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderReceiver_MembersInjector implements MembersInjector<ReminderReceiver> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public ReminderReceiver_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<ReminderReceiver> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider) {
    return new ReminderReceiver_MembersInjector(userStorageProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(ReminderReceiver instance) {
    // Both providers are asked again on each call, so the receiver's instances are shared or fresh
    // depending on how those types are bound.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  public static void injectUserStorage(ReminderReceiver instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(ReminderReceiver instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
