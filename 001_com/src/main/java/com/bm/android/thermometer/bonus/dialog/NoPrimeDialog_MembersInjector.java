/*
 * Sets a NoPrimeDialog's userStorage field from a provider during Dagger member injection.
 * injectMembers reads the provider on every call and delegates to the static injectUserStorage,
 * which overwrites the field each time.
 */
package com.bm.android.thermometer.bonus.dialog;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoPrimeDialog_MembersInjector implements MembersInjector<NoPrimeDialog> {
  private final Provider<UserStorage> userStorageProvider;

  public NoPrimeDialog_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NoPrimeDialog> create(Provider<UserStorage> userStorageProvider) {
    return new NoPrimeDialog_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NoPrimeDialog instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(NoPrimeDialog instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
