/*
 * Dagger members injector that sets the userStorage field of a PrimeRenewActivity. On each call,
 * injectMembers takes an instance from the provider and hands it to the static setter, which
 * writes the field directly and can also be called alone.
 */
package com.bm.android.thermometer.module.prime;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeRenewActivity_MembersInjector implements MembersInjector<PrimeRenewActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeRenewActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeRenewActivity> create(Provider<UserStorage> userStorageProvider) {
    return new PrimeRenewActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeRenewActivity instance) {
    // The provider is asked again on every injection; its scope decides whether instances are
    // shared.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeRenewActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
