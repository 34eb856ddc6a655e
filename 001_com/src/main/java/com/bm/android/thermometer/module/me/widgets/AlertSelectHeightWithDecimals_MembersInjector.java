/*
 * Fills the userStorage field of an AlertSelectHeightWithDecimals. injectMembers calls the
 * provider's get on each call and passes the value to the static injectUserStorage, which writes
 * the field directly.
 */
package com.bm.android.thermometer.module.me.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertSelectHeightWithDecimals_MembersInjector implements MembersInjector<AlertSelectHeightWithDecimals> {
  private final Provider<UserStorage> userStorageProvider;

  public AlertSelectHeightWithDecimals_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AlertSelectHeightWithDecimals> create(
      Provider<UserStorage> userStorageProvider) {
    return new AlertSelectHeightWithDecimals_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AlertSelectHeightWithDecimals instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(AlertSelectHeightWithDecimals instance,
      UserStorage userStorage) {
    // The field has no access modifier, so this class must stay in the same package to assign it.
    instance.userStorage = userStorage;
  }
}
