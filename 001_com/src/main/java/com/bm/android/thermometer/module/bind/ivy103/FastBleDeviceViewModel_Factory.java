/*
 * Builds FastBleDeviceViewModel instances from a UserStorage provider and a ReminderStorage
 * provider. create only wraps the two providers in a new factory. get takes one value from each
 * and passes them to newInstance, which calls the constructor. newInstance can also be called
 * directly when both values are already at hand, skipping the providers.
 */
package com.bm.android.thermometer.module.bind.ivy103;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastBleDeviceViewModel_Factory implements Factory<FastBleDeviceViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public FastBleDeviceViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  @Override
  public FastBleDeviceViewModel get() {
    // Both providers are asked anew on each get, user storage first, matching the constructor's
    // parameter order.
    return newInstance(userStorageProvider.get(), reminderStorageProvider.get());
  }

  public static FastBleDeviceViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    return new FastBleDeviceViewModel_Factory(userStorageProvider, reminderStorageProvider);
  }

  public static FastBleDeviceViewModel newInstance(UserStorage userStorage,
      ReminderStorage reminderStorage) {
    return new FastBleDeviceViewModel(userStorage, reminderStorage);
  }
}
