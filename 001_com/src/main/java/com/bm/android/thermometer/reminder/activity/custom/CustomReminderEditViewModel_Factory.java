/*
 * Builds CustomReminderEditViewModel instances through Dagger. The three providers for
 * UserStorage, ReminderStorage and ReminderServer are stored at construction. Each get() pulls one
 * value from each provider and passes them to the constructor through newInstance. create builds
 * the factory from providers, and newInstance takes objects already in hand.
 */
package com.bm.android.thermometer.reminder.activity.custom;

import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomReminderEditViewModel_Factory implements Factory<CustomReminderEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  public CustomReminderEditViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
  }

  @Override
  public CustomReminderEditViewModel get() {
    // Dependencies are pulled in the order the constructor expects. Every call yields a new
    // ViewModel, but whether its storage and server objects are shared depends on the providers.
    return newInstance(userStorageProvider.get(), reminderStorageProvider.get(), reminderServerProvider.get());
  }

  public static CustomReminderEditViewModel_Factory create(
      Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    return new CustomReminderEditViewModel_Factory(userStorageProvider, reminderStorageProvider, reminderServerProvider);
  }

  public static CustomReminderEditViewModel newInstance(UserStorage userStorage,
      ReminderStorage reminderStorage, ReminderServer reminderServer) {
    return new CustomReminderEditViewModel(userStorage, reminderStorage, reminderServer);
  }
}
