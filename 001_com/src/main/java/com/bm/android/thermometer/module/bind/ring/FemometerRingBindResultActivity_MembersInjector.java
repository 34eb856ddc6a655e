/*
 * Fills the userStorage field of a FemometerRingBindResultActivity. injectMembers pulls a
 * UserStorage from the held provider and passes it to the static setter. The setter assigns the
 * field directly and can be used alone when the value is already available.
 */
package com.bm.android.thermometer.module.bind.ring;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FemometerRingBindResultActivity_MembersInjector implements MembersInjector<FemometerRingBindResultActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public FemometerRingBindResultActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<FemometerRingBindResultActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new FemometerRingBindResultActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(FemometerRingBindResultActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(FemometerRingBindResultActivity instance,
      UserStorage userStorage) {
    // The value is stored as given, null included, so the field must be accessible from this
    // package.
    instance.userStorage = userStorage;
  }
}
