/*
 * Builds PrimeCancelViewModel objects. get() takes a UserStorage and a PrimeRepository from the
 * two providers and passes them to newInstance, which calls the constructor with them in that
 * order. create wraps existing providers, and newInstance builds from values already at hand.
 */
package com.bm.android.prime.renewal;

import com.bm.android.prime.PrimeRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeCancelViewModel_Factory implements Factory<PrimeCancelViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<PrimeRepository> primeRepoProvider;

  public PrimeCancelViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<PrimeRepository> primeRepoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.primeRepoProvider = primeRepoProvider;
  }

  @Override
  public PrimeCancelViewModel get() {
    // No instance is kept, so each get() constructs a fresh view model with freshly fetched
    // dependencies.
    return newInstance(userStorageProvider.get(), primeRepoProvider.get());
  }

  public static PrimeCancelViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<PrimeRepository> primeRepoProvider) {
    return new PrimeCancelViewModel_Factory(userStorageProvider, primeRepoProvider);
  }

  public static PrimeCancelViewModel newInstance(UserStorage userStorage,
      PrimeRepository primeRepo) {
    return new PrimeCancelViewModel(userStorage, primeRepo);
  }
}
