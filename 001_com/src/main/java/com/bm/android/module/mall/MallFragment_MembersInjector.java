/*
 * Supplies an already-built MallFragment with its UserStorage by asking the stored Dagger Provider
 * once per injectMembers call. The result is written straight into the fragment's userStorage
 * field.
 */
package com.bm.android.module.mall;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public MallFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MallFragment> create(Provider<UserStorage> userStorageProvider) {
    return new MallFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Assigns the field directly with no check, so whatever is passed, null included, ends up in the
   * fragment.
   */
  public static void injectUserStorage(MallFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
