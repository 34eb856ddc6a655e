/*
 * Creates PrimeSignUpCompleteViewModel objects from a MarkManager provider and a PrimeRepository
 * provider. get() resolves both and calls newInstance, and the static create() just stores the two
 * providers in a new factory.
 */
package com.bm.android.prime.unsub.signup;

import com.bm.android.prime.PrimeRepository;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeSignUpCompleteViewModel_Factory implements Factory<PrimeSignUpCompleteViewModel> {
  private final Provider<MarkManager> markManagerProvider;

  private final Provider<PrimeRepository> primeRepositoryProvider;

  public PrimeSignUpCompleteViewModel_Factory(Provider<MarkManager> markManagerProvider,
      Provider<PrimeRepository> primeRepositoryProvider) {
    this.markManagerProvider = markManagerProvider;
    this.primeRepositoryProvider = primeRepositoryProvider;
  }

  @Override
  public PrimeSignUpCompleteViewModel get() {
    // Provider lookups run on every get(), so each call constructs a separate view model.
    return newInstance(markManagerProvider.get(), primeRepositoryProvider.get());
  }

  public static PrimeSignUpCompleteViewModel_Factory create(
      Provider<MarkManager> markManagerProvider, Provider<PrimeRepository> primeRepositoryProvider) {
    return new PrimeSignUpCompleteViewModel_Factory(markManagerProvider, primeRepositoryProvider);
  }

  /**
   * Calls the constructor directly with MarkManager first, then PrimeRepository. It needs no
   * providers.
   */
  public static PrimeSignUpCompleteViewModel newInstance(MarkManager markManager,
      PrimeRepository primeRepository) {
    return new PrimeSignUpCompleteViewModel(markManager, primeRepository);
  }
}
