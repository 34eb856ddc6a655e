/*
 * Fills the userStorage field of a PrimeHardwareAwardPrimeActivity. injectMembers takes a
 * UserStorage from the provider and passes it to injectUserStorage, which assigns it directly.
 */
package com.bm.android.prime.unsub.hardware;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeHardwareAwardPrimeActivity_MembersInjector implements MembersInjector<PrimeHardwareAwardPrimeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeHardwareAwardPrimeActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeHardwareAwardPrimeActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeHardwareAwardPrimeActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeHardwareAwardPrimeActivity instance) {
    // The provider is queried on every injection, not once when this injector is built.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeHardwareAwardPrimeActivity instance,
      UserStorage userStorage) {
    // Direct assignment requires the field to be non-private and visible within this package.
    instance.userStorage = userStorage;
  }
}
