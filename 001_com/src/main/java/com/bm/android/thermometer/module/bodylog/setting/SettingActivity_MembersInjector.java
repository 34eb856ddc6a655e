/*
 * Injects a UserStorage into a SettingActivity. injectMembers fetches from the provider held since
 * construction and delegates to the static injectUserStorage setter.
 */
package com.bm.android.thermometer.module.bodylog.setting;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public SettingActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new SettingActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The provider is consulted on each call, so two activities receive the same object only if
    // the provider returns one.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(SettingActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
