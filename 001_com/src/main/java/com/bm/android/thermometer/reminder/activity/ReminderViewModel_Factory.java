/*
 * Builds ReminderViewModel instances through Dagger. It holds providers for UserStorage,
 * ReminderStorage and ReminderServer. Each get() draws one value from each provider and passes all
 * three to the constructor through newInstance. create wraps the providers in a new factory, and
 * newInstance also accepts ready-made objects.
 */
package com.bm.android.thermometer.reminder.activity;

import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  public ReminderViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Arguments are fetched in constructor order. Each call creates a new ViewModel, while the
    // providers' scopes decide whether the three dependencies are shared.
    return newInstance(userStorageProvider.get(), reminderStorageProvider.get(), reminderServerProvider.get());
  }

  public static ReminderViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider) {
    return new ReminderViewModel_Factory(userStorageProvider, reminderStorageProvider, reminderServerProvider);
  }

  public static ReminderViewModel newInstance(UserStorage userStorage,
      ReminderStorage reminderStorage, ReminderServer reminderServer) {
    return new ReminderViewModel(userStorage, reminderStorage, reminderServer);
  }
}
