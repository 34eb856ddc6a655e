/*
 * Sets the userStorage field of an already-built CMPositionActivity from a provider supplied at
 * construction. Each injectMembers call asks the provider again, while the static
 * injectUserStorage lets a caller set the field from a value it already holds.
 */
package com.bm.android.thermometer.module.bodylog.cmposition;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CMPositionActivity_MembersInjector implements MembersInjector<CMPositionActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CMPositionActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CMPositionActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CMPositionActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CMPositionActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CMPositionActivity instance, UserStorage userStorage) {
    // No null check is made; the argument is stored unchanged.
    instance.userStorage = userStorage;
  }
}
