/*
 * Builds PrimeHardwareAwardViewModel instances for Dagger. get() reads a UserStorage and a
 * PrimeRepository from their providers on each call and passes them to newInstance, which calls
 * the constructor. create() just wraps the two providers.
 */
package com.bm.android.prime.unsub.hardware;

import com.bm.android.prime.PrimeRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeHardwareAwardViewModel_Factory implements Factory<PrimeHardwareAwardViewModel> {
  /**
   * Supplies the first constructor argument; the second argument comes from
   * primeRepositoryProvider.
   */
  private final Provider<UserStorage> userRepoProvider;

  private final Provider<PrimeRepository> primeRepositoryProvider;

  public PrimeHardwareAwardViewModel_Factory(Provider<UserStorage> userRepoProvider,
      Provider<PrimeRepository> primeRepositoryProvider) {
    this.userRepoProvider = userRepoProvider;
    this.primeRepositoryProvider = primeRepositoryProvider;
  }

  @Override
  public PrimeHardwareAwardViewModel get() {
    // Every call constructs a new view model from freshly read provider values.
    return newInstance(userRepoProvider.get(), primeRepositoryProvider.get());
  }

  public static PrimeHardwareAwardViewModel_Factory create(Provider<UserStorage> userRepoProvider,
      Provider<PrimeRepository> primeRepositoryProvider) {
    return new PrimeHardwareAwardViewModel_Factory(userRepoProvider, primeRepositoryProvider);
  }

  public static PrimeHardwareAwardViewModel newInstance(UserStorage userRepo,
      PrimeRepository primeRepository) {
    return new PrimeHardwareAwardViewModel(userRepo, primeRepository);
  }
}
