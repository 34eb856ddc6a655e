/*
 * Builds HardwareGiftViewModel instances for Dagger from three providers. get() reads UserStorage,
 * PrimeRepository and MarkManager from their providers on each call and passes them, in that
 * order, to newInstance, which calls the constructor. create() only wraps the providers in a new
 * factory.
 */
package com.bm.android.prime.unsub.hardware;

import com.bm.android.prime.PrimeRepository;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareGiftViewModel_Factory implements Factory<HardwareGiftViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<PrimeRepository> primeRepositoryProvider;

  private final Provider<MarkManager> markManagerProvider;

  public HardwareGiftViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<PrimeRepository> primeRepositoryProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public HardwareGiftViewModel get() {
    // Each call constructs a new view model. Whether the dependencies are shared between calls
    // depends on the bindings behind each provider.
    return newInstance(userStorageProvider.get(), primeRepositoryProvider.get(), markManagerProvider.get());
  }

  public static HardwareGiftViewModel_Factory create(
      Provider<UserStorage> userStorageProvider, Provider<PrimeRepository> primeRepositoryProvider,
      Provider<MarkManager> markManagerProvider) {
    return new HardwareGiftViewModel_Factory(userStorageProvider, primeRepositoryProvider, markManagerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static HardwareGiftViewModel newInstance(UserStorage userStorage,
      PrimeRepository primeRepository, MarkManager markManager) {
    return new HardwareGiftViewModel(userStorage, primeRepository, markManager);
  }
}
