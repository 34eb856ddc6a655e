/*
 * Fills the userStorage field of a CervicalPhotoRecordActivity. injectMembers fetches a
 * UserStorage from the stored provider and hands it to the static injectUserStorage, which writes
 * the field directly.
 */
package com.bm.android.thermometer.module.bodylog.mucus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CervicalPhotoRecordActivity_MembersInjector implements MembersInjector<CervicalPhotoRecordActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CervicalPhotoRecordActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CervicalPhotoRecordActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CervicalPhotoRecordActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CervicalPhotoRecordActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CervicalPhotoRecordActivity instance,
      UserStorage userStorage) {
    // Direct assignment requires the field to be visible from this package, so it cannot be
    // private.
    instance.userStorage = userStorage;
  }
}
