/*
 * Builds PrimeSignUpCompleteViewModel objects through Dagger's Factory interface. Three providers
 * are kept, and each get resolves them and passes the values to newInstance, which runs the
 * constructor. The static create builds the factory from providers, and newInstance builds the
 * view model from dependencies already in hand.
 */
package com.bm.android.thermometer.module.prime.unsub;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.networknew.prime.PrimeRepository;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeSignUpCompleteViewModel_Factory implements Factory<PrimeSignUpCompleteViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<PrimeRepository> primeRepositoryProvider;

  public PrimeSignUpCompleteViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<PrimeRepository> primeRepositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.primeRepositoryProvider = primeRepositoryProvider;
  }

  @Override
  public PrimeSignUpCompleteViewModel get() {
    // Providers are queried left to right, in the order UserStorage, MarkManager, PrimeRepository.
    // Nothing is cached, so each get produces a separate view model.
    return newInstance(userStorageProvider.get(), markManagerProvider.get(), primeRepositoryProvider.get());
  }

  public static PrimeSignUpCompleteViewModel_Factory create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<PrimeRepository> primeRepositoryProvider) {
    // Static counterpart of the constructor; it adds no checks or caching.
    return new PrimeSignUpCompleteViewModel_Factory(userStorageProvider, markManagerProvider, primeRepositoryProvider);
  }

  public static PrimeSignUpCompleteViewModel newInstance(UserStorage userStorage,
      MarkManager markManager, PrimeRepository primeRepository) {
    // Argument order must match the PrimeSignUpCompleteViewModel constructor. The parameter types
    // all differ, so a wrong order fails to compile.
    return new PrimeSignUpCompleteViewModel(userStorage, markManager, primeRepository);
  }
}
