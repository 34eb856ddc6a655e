/*
 * Fills the userStorage field of a PrimeCancelActivity. injectMembers takes one UserStorage from
 * the held provider and passes it to the static injectUserStorage, which assigns it.
 */
package com.bm.android.prime.renewal;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeCancelActivity_MembersInjector implements MembersInjector<PrimeCancelActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeCancelActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeCancelActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeCancelActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeCancelActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeCancelActivity instance, UserStorage userStorage) {
    // The field is written directly, so it cannot be private. Any earlier value is overwritten.
    instance.userStorage = userStorage;
  }
}
