/*
 * Builds PrimeHardwareSignupViewModel instances for Dagger from a single PrimeRepository provider.
 * get() reads the provider on each call and passes the result to newInstance, which calls the
 * constructor, while create() wraps the provider in a new factory.
 */
package com.bm.android.prime.unsub.hardware;

import com.bm.android.prime.PrimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeHardwareSignupViewModel_Factory implements Factory<PrimeHardwareSignupViewModel> {
  private final Provider<PrimeRepository> primeRepositoryProvider;

  public PrimeHardwareSignupViewModel_Factory(
      Provider<PrimeRepository> primeRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
  }

  @Override
  public PrimeHardwareSignupViewModel get() {
    // Each call constructs a new view model.
    return newInstance(primeRepositoryProvider.get());
  }

  public static PrimeHardwareSignupViewModel_Factory create(
      Provider<PrimeRepository> primeRepositoryProvider) {
    return new PrimeHardwareSignupViewModel_Factory(primeRepositoryProvider);
  }

  public static PrimeHardwareSignupViewModel newInstance(PrimeRepository primeRepository) {
    return new PrimeHardwareSignupViewModel(primeRepository);
  }
}
