/*
 * Supplies an already-built MallActivity with its UserStorage by asking the stored Dagger Provider
 * once per injectMembers call. The result is written straight into the activity's userStorage
 * field.
 */
package com.bm.android.module.mall;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallActivity_MembersInjector implements MembersInjector<MallActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public MallActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MallActivity> create(Provider<UserStorage> userStorageProvider) {
    return new MallActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MallActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Assigns the field directly with no check, so whatever is passed, null included, ends up in the
   * activity.
   */
  public static void injectUserStorage(MallActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
