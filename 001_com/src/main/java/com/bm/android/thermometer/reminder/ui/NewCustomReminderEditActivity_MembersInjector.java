/*
 * Fills the userStorage, reminderStorage and reminderServer fields of a
 * NewCustomReminderEditActivity from three providers. The constructor, or create, keeps the
 * providers. Each injectMembers call then asks every provider for a value with get() and passes it
 * to the matching static inject method, which assigns the field directly. The static methods can
 * also be called alone to set one field. The fields are written without setters, so they must stay
 * visible to this package.
 */
package com.bm.android.thermometer.reminder.ui;

import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCustomReminderEditActivity_MembersInjector implements MembersInjector<NewCustomReminderEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  public NewCustomReminderEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
  }

  public static MembersInjector<NewCustomReminderEditActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    return new NewCustomReminderEditActivity_MembersInjector(userStorageProvider, reminderStorageProvider, reminderServerProvider);
  }

  @Override
  public void injectMembers(NewCustomReminderEditActivity instance) {
    // Providers are queried on every call, not when the injector is built, so each instance gets
    // whatever its provider returns at that moment. The fields are always set in this order.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectReminderServer(instance, reminderServerProvider.get());
  }

  public static void injectUserStorage(NewCustomReminderEditActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(NewCustomReminderEditActivity instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectReminderServer(NewCustomReminderEditActivity instance,
      ReminderServer reminderServer) {
    instance.reminderServer = reminderServer;
  }
}
