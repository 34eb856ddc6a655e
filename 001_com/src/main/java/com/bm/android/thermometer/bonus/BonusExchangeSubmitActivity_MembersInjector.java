/*
 * Fills the userStorage field of BonusExchangeSubmitActivity from a Dagger Provider. injectMembers
 * asks the provider for a value on every call and passes it to the static injectUserStorage, which
 * writes the field directly, so that field cannot be private.
 */
package com.bm.android.thermometer.bonus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusExchangeSubmitActivity_MembersInjector implements MembersInjector<BonusExchangeSubmitActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusExchangeSubmitActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusExchangeSubmitActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusExchangeSubmitActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusExchangeSubmitActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BonusExchangeSubmitActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
