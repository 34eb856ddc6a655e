/*
 * Sets the userStorage field of a BottomGroupStyleBView for Dagger. injectMembers resolves one
 * UserStorage from the stored provider and passes it to the static setter.
 */
package com.bm.android.prime.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomGroupStyleBView_MembersInjector implements MembersInjector<BottomGroupStyleBView> {
  private final Provider<UserStorage> userStorageProvider;

  public BottomGroupStyleBView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BottomGroupStyleBView> create(
      Provider<UserStorage> userStorageProvider) {
    return new BottomGroupStyleBView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BottomGroupStyleBView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the field directly, so userStorage cannot be private in the view. Being static, it also
   * accepts a UserStorage the caller already holds, with no provider.
   */
  public static void injectUserStorage(BottomGroupStyleBView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
