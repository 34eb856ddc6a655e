/*
 * Fills the reminderStorage field of a BindFemomterRingActivity. injectMembers takes a
 * ReminderStorage from the held provider and passes it to the static setter, which writes the
 * field. The setter can also be called on its own with a value already in hand.
 */
package com.bm.android.thermometer.module.bind.ring;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindFemomterRingActivity_MembersInjector implements MembersInjector<BindFemomterRingActivity> {
  private final Provider<ReminderStorage> reminderStorageProvider;

  public BindFemomterRingActivity_MembersInjector(
      Provider<ReminderStorage> reminderStorageProvider) {
    this.reminderStorageProvider = reminderStorageProvider;
  }

  public static MembersInjector<BindFemomterRingActivity> create(
      Provider<ReminderStorage> reminderStorageProvider) {
    return new BindFemomterRingActivity_MembersInjector(reminderStorageProvider);
  }

  @Override
  public void injectMembers(BindFemomterRingActivity instance) {
    // The provider is queried on every injection, so sharing across activities follows the
    // provider's scope.
    injectReminderStorage(instance, reminderStorageProvider.get());
  }

  public static void injectReminderStorage(BindFemomterRingActivity instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }
}
