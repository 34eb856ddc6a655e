/*
 * Dagger members injector for TribeSettingCenterActivity. It copies a UserStorage and a UserServer
 * from its providers into the activity's package-visible fields. injectMembers is the usual entry
 * point, and the static inject methods set one field each.
 */
package com.bm.android.module.userstory.setting;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeSettingCenterActivity_MembersInjector implements MembersInjector<TribeSettingCenterActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public TribeSettingCenterActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<TribeSettingCenterActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new TribeSettingCenterActivity_MembersInjector(userStorageProvider, userServerProvider);
  }

  /**
   * Storage is written before server. Each provider is asked for a value on every call, so the
   * value's lifetime follows the provider's scope and not this injector.
   */
  @Override
  public void injectMembers(TribeSettingCenterActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(TribeSettingCenterActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Direct field assignment, so the field must stay non-private.
   */
  public static void injectUserServer(TribeSettingCenterActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
