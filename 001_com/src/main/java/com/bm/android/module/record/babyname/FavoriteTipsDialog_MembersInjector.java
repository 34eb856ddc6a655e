/*
 * Sets the userStorage field on a FavoriteTipsDialog. injectMembers takes one UserStorage from the
 * provider per call and passes it to injectUserStorage, which writes the field directly.
 */
package com.bm.android.module.record.babyname;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteTipsDialog_MembersInjector implements MembersInjector<FavoriteTipsDialog> {
  private final Provider<UserStorage> userStorageProvider;

  public FavoriteTipsDialog_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<FavoriteTipsDialog> create(
      Provider<UserStorage> userStorageProvider) {
    return new FavoriteTipsDialog_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(FavoriteTipsDialog instance) {
    // Each call reads the provider again, so injecting twice may assign a different UserStorage if
    // the binding is unscoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(FavoriteTipsDialog instance, UserStorage userStorage) {
    // The direct write means userStorage must not be private in FavoriteTipsDialog.
    instance.userStorage = userStorage;
  }
}
