/*
 * Fills the userStorage and reminderStorage fields of a ReminderView from two providers, user
 * storage first. Unlike the CustomRemindView injector in this package, it injects no
 * ReminderServer. The static methods each assign one field and can be called on their own.
 */
package com.bm.android.thermometer.reminder.widgets;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderView_MembersInjector implements MembersInjector<ReminderView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public ReminderView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<ReminderView> create(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    return new ReminderView_MembersInjector(userStorageProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(ReminderView instance) {
    // The providers are read only here, once per injected view, not when the injector is created.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  /**
   * Direct field write with no null check; a later call replaces the earlier value.
   */
  public static void injectUserStorage(ReminderView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(ReminderView instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
