/*
 * Sets the userStorage field of a PhysicalSymptomsEditActivity, using a UserStorage provider
 * handed in at construction. injectMembers pulls one value from the provider and delegates to the
 * static injectUserStorage.
 */
package com.bm.android.thermometer.module.bodylog.physical;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalSymptomsEditActivity_MembersInjector implements MembersInjector<PhysicalSymptomsEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PhysicalSymptomsEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PhysicalSymptomsEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PhysicalSymptomsEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PhysicalSymptomsEditActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PhysicalSymptomsEditActivity instance,
      UserStorage userStorage) {
    // The field is assigned directly, so it must stay non-private and visible within this package
    // for this line to compile.
    instance.userStorage = userStorage;
  }
}
