/*
 * Fills a CustomRemindView's user storage, reminder server and reminder storage fields from three
 * providers. The constructor, or create, stores the providers. injectMembers asks each provider
 * for a value at injection time, in that order, and assigns it through the matching static method;
 * those methods can also be called directly.
 */
package com.bm.android.thermometer.module.me.reminder;

import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomRemindView_MembersInjector implements MembersInjector<CustomRemindView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  /**
   * The providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
   */
  public CustomRemindView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<CustomRemindView> create(
      Provider<UserStorage> userStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    return new CustomRemindView_MembersInjector(userStorageProvider, reminderServerProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(CustomRemindView instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderServer(instance, reminderServerProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  public static void injectUserStorage(CustomRemindView instance, UserStorage userStorage) {
    // Assigning directly requires these fields to be non-private members of CustomRemindView that
    // are visible from this package.
    instance.userStorage = userStorage;
  }

  public static void injectReminderServer(CustomRemindView instance,
      ReminderServer reminderServer) {
    instance.reminderServer = reminderServer;
  }

  public static void injectReminderStorage(CustomRemindView instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
