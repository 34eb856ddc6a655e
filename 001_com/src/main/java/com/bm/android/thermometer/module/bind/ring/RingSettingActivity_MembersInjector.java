/*
 * Fills the userStorage field of a RingSettingActivity. injectMembers takes a UserStorage from the
 * held provider each time it runs and hands it to the static setter.
 */
package com.bm.android.thermometer.module.bind.ring;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingSettingActivity_MembersInjector implements MembersInjector<RingSettingActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public RingSettingActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<RingSettingActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new RingSettingActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(RingSettingActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(RingSettingActivity instance, UserStorage userStorage) {
    // Direct assignment with no null check; the field must be reachable from this package.
    instance.userStorage = userStorage;
  }
}
