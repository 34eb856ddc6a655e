/*
 * Supplies a BonusPrimeDetailActivity with its UserStorage during Dagger member injection. create
 * just stores the provider. Each injectMembers call resolves it and passes the value to the static
 * injectUserStorage, which assigns the field directly.
 */
package com.bm.android.thermometer.bonus.prime;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusPrimeDetailActivity_MembersInjector implements MembersInjector<BonusPrimeDetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusPrimeDetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusPrimeDetailActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusPrimeDetailActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusPrimeDetailActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BonusPrimeDetailActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
