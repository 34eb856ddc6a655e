/*
 * Builds PrimeNewComerPromotionViewModel instances for Dagger from three providers: user storage,
 * the prime repository and a mark manager. The constructor and create only store the providers.
 * Each get call asks every provider for a value and passes the three to newInstance, which calls
 * the view model constructor in that argument order.
 */
package com.bm.android.thermometer.module.prime.promotion;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.networknew.prime.PrimeRepository;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeNewComerPromotionViewModel_Factory implements Factory<PrimeNewComerPromotionViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<PrimeRepository> repositoryProvider;

  private final Provider<MarkManager> markManagerProvider;

  public PrimeNewComerPromotionViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<PrimeRepository> repositoryProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public PrimeNewComerPromotionViewModel get() {
    // A new view model is built on every call, and nothing is cached here. Any sharing comes only
    // from what the providers return.
    return newInstance(userStorageProvider.get(), repositoryProvider.get(), markManagerProvider.get());
  }

  public static PrimeNewComerPromotionViewModel_Factory create(
      Provider<UserStorage> userStorageProvider, Provider<PrimeRepository> repositoryProvider,
      Provider<MarkManager> markManagerProvider) {
    return new PrimeNewComerPromotionViewModel_Factory(userStorageProvider, repositoryProvider, markManagerProvider);
  }

  /**
   * Static path that bypasses the providers, for a caller that already holds all three objects.
   */
  public static PrimeNewComerPromotionViewModel newInstance(UserStorage userStorage,
      PrimeRepository repository, MarkManager markManager) {
    return new PrimeNewComerPromotionViewModel(userStorage, repository, markManager);
  }
}
