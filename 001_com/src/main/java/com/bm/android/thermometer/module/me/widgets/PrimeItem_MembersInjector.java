/*
 * Fills the userStorage field of a PrimeItem from a UserStorage provider held since construction.
 */
package com.bm.android.thermometer.module.me.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeItem_MembersInjector implements MembersInjector<PrimeItem> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeItem> create(Provider<UserStorage> userStorageProvider) {
    return new PrimeItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeItem instance) {
    // Each call asks the provider for a UserStorage; whether instances are shared depends on the
    // provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Sets the field directly, so PrimeItem cannot declare userStorage private.
   */
  public static void injectUserStorage(PrimeItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
