/*
 * Fills the userStorage field of a DeviceBindView from a UserStorage provider given at
 * construction.
 */
package com.bm.android.thermometer.module.me.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBindView_MembersInjector implements MembersInjector<DeviceBindView> {
  private final Provider<UserStorage> userStorageProvider;

  public DeviceBindView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<DeviceBindView> create(Provider<UserStorage> userStorageProvider) {
    return new DeviceBindView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(DeviceBindView instance) {
    // Asks the provider for a UserStorage on each call, so whether instances are shared depends on
    // the provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the field directly, so userStorage cannot be private in DeviceBindView; it can also be
   * called with a UserStorage obtained elsewhere.
   */
  public static void injectUserStorage(DeviceBindView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
