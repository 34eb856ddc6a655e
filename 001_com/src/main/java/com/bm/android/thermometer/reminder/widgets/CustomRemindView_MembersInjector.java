/*
 * Fills the userStorage, reminderServer and reminderStorage fields of an existing CustomRemindView
 * from three Dagger providers. injectMembers reads each provider once and assigns the results in a
 * fixed order: user storage, then reminder server, then reminder storage. Each static inject
 * method sets a single field, so a caller can also assign one dependency directly without going
 * through the providers.
 */
package com.bm.android.thermometer.reminder.widgets;

import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomRemindView_MembersInjector implements MembersInjector<CustomRemindView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public CustomRemindView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<CustomRemindView> create(Provider<UserStorage> userStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    return new CustomRemindView_MembersInjector(userStorageProvider, reminderServerProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(CustomRemindView instance) {
    // Providers are queried at injection time, once per call, so the view gets whatever instances
    // they yield at that moment; the target fields must be reachable from this package.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderServer(instance, reminderServerProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  /**
   * Plain field assignment with no null check, overwriting any value the view already held.
   */
  public static void injectUserStorage(CustomRemindView instance, UserStorage userStorage) {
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
