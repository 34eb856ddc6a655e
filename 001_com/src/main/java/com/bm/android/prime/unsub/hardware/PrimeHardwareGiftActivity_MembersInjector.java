/*
 * Fills the userStorage field of a PrimeHardwareGiftActivity. injectMembers takes a UserStorage
 * from the provider and passes it to injectUserStorage, which assigns it directly.
 */
package com.bm.android.prime.unsub.hardware;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeHardwareGiftActivity_MembersInjector implements MembersInjector<PrimeHardwareGiftActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeHardwareGiftActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeHardwareGiftActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeHardwareGiftActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeHardwareGiftActivity instance) {
    // The provider is queried on each injection, not once when this injector is built.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeHardwareGiftActivity instance, UserStorage userStorage) {
    // Direct assignment requires the field to be non-private and visible within this package.
    instance.userStorage = userStorage;
  }
}
