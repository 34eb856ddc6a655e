/*
 * Supplies a PrimeSKUSelectorView with its UserStorage: injectMembers asks the held provider for
 * an instance and hands it to the static injectUserStorage, which writes the package-visible field
 * directly.
 */
package com.bm.android.thermometer.module.prime.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeSKUSelectorView_MembersInjector implements MembersInjector<PrimeSKUSelectorView> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeSKUSelectorView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeSKUSelectorView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeSKUSelectorView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeSKUSelectorView instance) {
    // A new get() happens on every injection, so whether several views share one UserStorage
    // depends on how the provider is scoped, not on this class.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeSKUSelectorView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
