/*
 * Fills two fields of an AmazonDealsFragment, userStorage and reminderStorage, from Dagger
 * Providers held since construction. injectMembers calls get on each provider and passes the
 * results to the static setters. Those setters can also be called on their own when the values are
 * already available.
 */
package com.bm.android.thermometer.amazon.home;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonDealsFragment_MembersInjector implements MembersInjector<AmazonDealsFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public AmazonDealsFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<AmazonDealsFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider) {
    return new AmazonDealsFragment_MembersInjector(userStorageProvider, reminderStorageProvider);
  }

  @Override
  public void injectMembers(AmazonDealsFragment instance) {
    // User storage is set before reminder storage. Each setter only assigns a field, so neither
    // step depends on the other.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  public static void injectUserStorage(AmazonDealsFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(AmazonDealsFragment instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
