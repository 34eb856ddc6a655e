/*
 * Builds PrimeUnSubViewModel instances for Dagger from three providers: user storage, mark manager
 * and prime repository. create only wraps the providers. Each get asks every provider for a value
 * and passes the results to newInstance, so each call yields a new view model, and any sharing of
 * dependencies is left to the providers.
 */
package com.bm.android.thermometer.module.prime;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.networknew.prime.PrimeRepository;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeUnSubViewModel_Factory implements Factory<PrimeUnSubViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<PrimeRepository> primeRepositoryProvider;

  public PrimeUnSubViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider, Provider<PrimeRepository> primeRepositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.primeRepositoryProvider = primeRepositoryProvider;
  }

  @Override
  public PrimeUnSubViewModel get() {
    // The providers are queried on each call, not at construction, so an unscoped dependency is
    // fresh for every view model.
    return newInstance(userStorageProvider.get(), markManagerProvider.get(), primeRepositoryProvider.get());
  }

  public static PrimeUnSubViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider, Provider<PrimeRepository> primeRepositoryProvider) {
    return new PrimeUnSubViewModel_Factory(userStorageProvider, markManagerProvider, primeRepositoryProvider);
  }

  public static PrimeUnSubViewModel newInstance(UserStorage userStorage, MarkManager markManager,
      PrimeRepository primeRepository) {
    return new PrimeUnSubViewModel(userStorage, markManager, primeRepository);
  }
}
