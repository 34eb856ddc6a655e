/*
 * Factory for PrimeSignupUiViewModel with a single UserStorage provider. get() reads the provider
 * and passes its value to newInstance, which calls the constructor.
 */
package com.bm.android.prime.unsub.signup;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeSignupUiViewModel_Factory implements Factory<PrimeSignupUiViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeSignupUiViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PrimeSignupUiViewModel get() {
    // Nothing is cached here: each get() triggers a provider lookup and builds a new view model.
    return newInstance(userStorageProvider.get());
  }

  public static PrimeSignupUiViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new PrimeSignupUiViewModel_Factory(userStorageProvider);
  }

  public static PrimeSignupUiViewModel newInstance(UserStorage userStorage) {
    return new PrimeSignupUiViewModel(userStorage);
  }
}
