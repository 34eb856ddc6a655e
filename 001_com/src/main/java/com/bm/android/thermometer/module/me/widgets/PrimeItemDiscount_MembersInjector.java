/*
 * Fills the userStorage field of a PrimeItemDiscount from a UserStorage provider supplied when
 * this injector is built.
 */
package com.bm.android.thermometer.module.me.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeItemDiscount_MembersInjector implements MembersInjector<PrimeItemDiscount> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeItemDiscount_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeItemDiscount> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeItemDiscount_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeItemDiscount instance) {
    // Fetches a UserStorage from the provider on every call; whether that is the same instance
    // each time depends on the provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Assigns the field directly, so userStorage must be visible within this package in
   * PrimeItemDiscount.
   */
  public static void injectUserStorage(PrimeItemDiscount instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
