/*
 * Sets MedicationView's userStorage field from a provider. injectMembers asks the provider for a
 * value on each call and hands it to the static injectUserStorage, which assigns the
 * package-private field directly. create only wraps a provider into a new injector.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MedicationView_MembersInjector implements MembersInjector<MedicationView> {
  private final Provider<UserStorage> userStorageProvider;

  public MedicationView_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MedicationView> create(
      Provider<UserStorage> userStorageProvider) {
    return new MedicationView_MembersInjector(
        userStorageProvider);
  }

  @Override
  public void injectMembers(MedicationView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.calendar.widgets.record.MedicationView.userStorage")
  public static void injectUserStorage(MedicationView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
