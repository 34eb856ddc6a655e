/*
 * Sets BindDeviceItem's userStorage field from a Provider. injectMembers asks the provider for a
 * value on each call and hands it to the static injectUserStorage.
 */
package com.bm.android.thermometer.module.bind;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindDeviceItem_MembersInjector implements MembersInjector<BindDeviceItem> {
  private final Provider<UserStorage> userStorageProvider;

  public BindDeviceItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BindDeviceItem> create(Provider<UserStorage> userStorageProvider) {
    return new BindDeviceItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BindDeviceItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BindDeviceItem instance, UserStorage userStorage) {
    // Writes the field directly, so userStorage must stay non-private and in this package.
    instance.userStorage = userStorage;
  }
}
