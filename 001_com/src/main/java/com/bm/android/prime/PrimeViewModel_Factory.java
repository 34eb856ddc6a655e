/*
 * Builds PrimeViewModel objects for Dagger from providers of a PrimeRepository, a UserStorage, a
 * NewUserRepo and a MarkManager. create only wraps the providers. get resolves each provider once
 * per call and passes the values through newInstance to the constructor.
 */
package com.bm.android.prime;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.user2.NewUserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeViewModel_Factory implements Factory<PrimeViewModel> {
  private final Provider<PrimeRepository> primeRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<NewUserRepo> userRepoProvider;

  private final Provider<MarkManager> markManagerProvider;

  public PrimeViewModel_Factory(Provider<PrimeRepository> primeRepositoryProvider,
      Provider<UserStorage> userStorageProvider, Provider<NewUserRepo> userRepoProvider,
      Provider<MarkManager> markManagerProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
    this.userRepoProvider = userRepoProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public PrimeViewModel get() {
    // Each call builds a new PrimeViewModel. The repository provider may in turn build a new
    // PrimeRepository along with its own four dependencies.
    return newInstance(primeRepositoryProvider.get(), userStorageProvider.get(), userRepoProvider.get(), markManagerProvider.get());
  }

  public static PrimeViewModel_Factory create(
      Provider<PrimeRepository> primeRepositoryProvider,
      Provider<UserStorage> userStorageProvider, Provider<NewUserRepo> userRepoProvider,
      Provider<MarkManager> markManagerProvider) {
    return new PrimeViewModel_Factory(primeRepositoryProvider, userStorageProvider, userRepoProvider, markManagerProvider);
  }

  public static PrimeViewModel newInstance(PrimeRepository primeRepository, UserStorage userStorage,
      NewUserRepo userRepo, MarkManager markManager) {
    // Argument order must match the PrimeViewModel constructor. This static form lets callers
    // supply ready values without going through providers.
    return new PrimeViewModel(primeRepository, userStorage, userRepo, markManager);
  }
}
