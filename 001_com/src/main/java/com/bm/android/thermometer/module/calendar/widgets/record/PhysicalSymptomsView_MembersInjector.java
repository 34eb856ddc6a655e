/*
 * A Dagger MembersInjector that fills PhysicalSymptomsView.userStorage. injectMembers asks the
 * provider for a UserStorage on each call and passes it to the static injectUserStorage, which
 * writes the package-private field directly; create only wraps a provider.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalSymptomsView_MembersInjector implements MembersInjector<PhysicalSymptomsView> {
  private final Provider<UserStorage> userStorageProvider;

  public PhysicalSymptomsView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PhysicalSymptomsView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PhysicalSymptomsView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PhysicalSymptomsView instance) {
    // Each call asks the provider again; whether it returns the same instance depends on the
    // provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PhysicalSymptomsView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
