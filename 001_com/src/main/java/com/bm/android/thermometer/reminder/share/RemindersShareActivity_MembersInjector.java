/*
 * Fills the userStorage and reminderStorage fields of a RemindersShareActivity from two Dagger
 * providers. The constructor or create captures the providers. injectMembers then takes one value
 * from each and assigns it through the static setters. Callers that already hold the storage
 * objects can call those setters directly. The setters write the fields themselves, so the fields
 * must be visible within this package.
 */
package com.bm.android.thermometer.reminder.share;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindersShareActivity_MembersInjector implements MembersInjector<RemindersShareActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public RemindersShareActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<RemindersShareActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider) {
    return new RemindersShareActivity_MembersInjector(userStorageProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(RemindersShareActivity instance) {
    // Each call asks the provider again, so whether the same storage object is reused across
    // activities depends on the provider's own scoping.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  public static void injectUserStorage(RemindersShareActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(RemindersShareActivity instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
