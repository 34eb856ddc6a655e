/*
 * Sets the userStorage field of a FundalHeightEditActivity. The Provider passed to the constructor
 * or to create is stored. Each injectMembers call pulls one UserStorage from it and routes that
 * through injectUserStorage to assign the field.
 */
package com.bm.android.thermometer.module.bodylog.fundalheight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundalHeightEditActivity_MembersInjector implements MembersInjector<FundalHeightEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public FundalHeightEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<FundalHeightEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new FundalHeightEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(FundalHeightEditActivity instance) {
    // The Provider is queried anew on each injection. The instance it returns is shared only if
    // its binding scopes it that way.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This static setter assigns the field with no Provider involved. It depends on the field being
   * visible from this package.
   */
  public static void injectUserStorage(FundalHeightEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
