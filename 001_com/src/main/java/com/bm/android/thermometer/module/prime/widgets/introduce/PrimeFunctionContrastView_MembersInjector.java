/*
 * A Dagger MembersInjector that sets a PrimeFunctionContrastView's userStorage field. It holds a
 * provider, and each injectMembers call takes a value from it and writes it straight into the
 * package-visible field. The static factory and the static setter let generated code make or
 * bypass the injector without calling the constructor.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeFunctionContrastView_MembersInjector implements MembersInjector<PrimeFunctionContrastView> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeFunctionContrastView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeFunctionContrastView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimeFunctionContrastView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeFunctionContrastView instance) {
    // Asks the provider on every injection, so whether instances share one UserStorage depends on
    // the provider's binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so the field can be set with an already obtained value and no injector instance.
   */
  public static void injectUserStorage(PrimeFunctionContrastView instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
