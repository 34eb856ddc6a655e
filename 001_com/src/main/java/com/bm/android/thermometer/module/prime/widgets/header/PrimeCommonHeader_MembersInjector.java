/*
 * Fills PrimeCommonHeader's injected userStorage field from a Dagger provider. create wraps the
 * provider, and injectMembers pulls a value from it and hands it to the static injectUserStorage.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeCommonHeader_MembersInjector implements MembersInjector<PrimeCommonHeader> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeCommonHeader_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeCommonHeader> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeCommonHeader_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeCommonHeader instance) {
    // get() runs on every injection, so whether headers share one UserStorage depends on how the
    // provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeCommonHeader instance, UserStorage userStorage) {
    // Direct assignment works because userStorage is package-private and this class is in the same
    // package.
    instance.userStorage = userStorage;
  }
}
