/*
 * Sets the userStorage field of a GestationalAgeEditActivity. The constructor or create stores a
 * Provider. On each injectMembers call, a UserStorage is pulled from that Provider and given to
 * injectUserStorage, which writes the field.
 */
package com.bm.android.thermometer.module.bodylog.gestational;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestationalAgeEditActivity_MembersInjector implements MembersInjector<GestationalAgeEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public GestationalAgeEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<GestationalAgeEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new GestationalAgeEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(GestationalAgeEditActivity instance) {
    // get() runs on every injection. Whether activities share one UserStorage depends on the
    // Provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This static setter lets a caller that already holds a UserStorage fill the field directly. The
   * field must stay visible from this package.
   */
  public static void injectUserStorage(GestationalAgeEditActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
