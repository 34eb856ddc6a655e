/*
 * Sets the userStorage field of a PrimeFunctionListTestc for Dagger. injectMembers pulls one
 * UserStorage from the stored provider and passes it to the static setter.
 */
package com.bm.android.prime.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeFunctionListTestc_MembersInjector implements MembersInjector<PrimeFunctionListTestc> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeFunctionListTestc_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeFunctionListTestc> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeFunctionListTestc_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeFunctionListTestc instance) {
    // Each call asks the provider afresh, so injecting two instances may or may not share one
    // UserStorage, depending on its binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeFunctionListTestc instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
