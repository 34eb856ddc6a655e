/*
 * Sets the userStorage field of a CervicalEditActivity. A Provider is stored by the constructor or
 * create. Each injectMembers call pulls a UserStorage from it and passes that to
 * injectUserStorage, which writes the field.
 */
package com.bm.android.thermometer.module.bodylog.mucus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CervicalEditActivity_MembersInjector implements MembersInjector<CervicalEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CervicalEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CervicalEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CervicalEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CervicalEditActivity instance) {
    // The Provider is queried on each call. Whether the same UserStorage comes back depends on its
    // binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This static setter lets a caller that holds a UserStorage set the field with no Provider. The
   * field must stay visible from this package.
   */
  public static void injectUserStorage(CervicalEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
