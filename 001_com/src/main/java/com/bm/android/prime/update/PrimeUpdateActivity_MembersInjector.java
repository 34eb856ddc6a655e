/*
 * Sets the userStorage field of a PrimeUpdateActivity for Dagger. injectMembers takes one
 * UserStorage from the provider and hands it to a static setter, which writes the field directly.
 */
package com.bm.android.prime.update;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeUpdateActivity_MembersInjector implements MembersInjector<PrimeUpdateActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeUpdateActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeUpdateActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeUpdateActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeUpdateActivity instance) {
    // The provider is asked again on each call; whether the same UserStorage comes back depends on
    // how it is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeUpdateActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
