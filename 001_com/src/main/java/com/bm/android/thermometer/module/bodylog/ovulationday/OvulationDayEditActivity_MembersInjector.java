/*
 * Sets the userStorage field of an OvulationDayEditActivity. The Provider given to the constructor
 * or create is kept. On each injectMembers call it supplies one UserStorage, which
 * injectUserStorage assigns to the field.
 */
package com.bm.android.thermometer.module.bodylog.ovulationday;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OvulationDayEditActivity_MembersInjector implements MembersInjector<OvulationDayEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public OvulationDayEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<OvulationDayEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new OvulationDayEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(OvulationDayEditActivity instance) {
    // get() runs on every injection. Whether a UserStorage is shared is set by the Provider's
    // scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This static setter assigns the field directly without a Provider. It depends on the field
   * being visible from this package.
   */
  public static void injectUserStorage(OvulationDayEditActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
