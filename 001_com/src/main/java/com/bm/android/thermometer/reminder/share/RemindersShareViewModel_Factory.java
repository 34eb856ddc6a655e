/*
 * Builds RemindersShareViewModel instances from user storage, reminder storage and a reminder
 * server. The factory holds one provider per dependency. get resolves all three at call time and
 * passes them to newInstance, which calls the constructor in that fixed argument order. create is
 * the entry point for wiring the providers, and newInstance serves callers that already hold the
 * three dependencies.
 */
package com.bm.android.thermometer.reminder.share;

import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersShareViewModel_Factory implements Factory<RemindersShareViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  public RemindersShareViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
  }

  @Override
  public RemindersShareViewModel get() {
    // The providers are read on every get, so each call builds a new view model. Any sharing of
    // the storage or server objects comes from how those providers are scoped.
    return newInstance(userStorageProvider.get(), reminderStorageProvider.get(), reminderServerProvider.get());
  }

  public static RemindersShareViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    return new RemindersShareViewModel_Factory(userStorageProvider, reminderStorageProvider, reminderServerProvider);
  }

  public static RemindersShareViewModel newInstance(UserStorage userStorage,
      ReminderStorage reminderStorage, ReminderServer reminderServer) {
    return new RemindersShareViewModel(userStorage, reminderStorage, reminderServer);
  }
}
