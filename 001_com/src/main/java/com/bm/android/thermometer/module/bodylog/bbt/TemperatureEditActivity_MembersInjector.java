/*
 * Fills the userStorage field of a TemperatureEditActivity with a UserStorage taken from the
 * provider given at construction.
 */
package com.bm.android.thermometer.module.bodylog.bbt;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureEditActivity_MembersInjector implements MembersInjector<TemperatureEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public TemperatureEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TemperatureEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new TemperatureEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TemperatureEditActivity instance) {
    // The provider's get runs at each injection, so each activity instance gets whatever the
    // provider supplies then.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so the field can be set from a value in hand.
   */
  public static void injectUserStorage(TemperatureEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
