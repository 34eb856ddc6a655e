/*
 * Supplies PrimeRepository objects to Dagger by fetching four dependencies and handing them to
 * PrimeHiltModule. get() asks the Context, UserStorage, MarkManager and ISubscribeManager
 * providers in that order and passes the values to the static providePrimeRepository. That method
 * forwards them to PrimeHiltModule.INSTANCE and null-checks the result. create wraps existing
 * providers, and providePrimeRepository builds from values already at hand.
 */
package com.bm.android.prime.di;

import android.content.Context;

import com.bm.android.prime.PrimeRepository;
import com.bm.android.thermometer.basic.sub.ISubscribeManager;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeHiltModule_ProvidePrimeRepositoryFactory implements Factory<PrimeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<ISubscribeManager> subscribeManagerProvider;

  public PrimeHiltModule_ProvidePrimeRepositoryFactory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<ISubscribeManager> subscribeManagerProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.subscribeManagerProvider = subscribeManagerProvider;
  }

  @Override
  public PrimeRepository get() {
    // Dependencies are fetched on each call, not at construction, and nothing is cached, so every
    // get() runs the module method again.
    return providePrimeRepository(contextProvider.get(), userStorageProvider.get(), markManagerProvider.get(), subscribeManagerProvider.get());
  }

  public static PrimeHiltModule_ProvidePrimeRepositoryFactory create(
      Provider<Context> contextProvider, Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<ISubscribeManager> subscribeManagerProvider) {
    return new PrimeHiltModule_ProvidePrimeRepositoryFactory(contextProvider, userStorageProvider, markManagerProvider, subscribeManagerProvider);
  }

  public static PrimeRepository providePrimeRepository(Context context, UserStorage userStorage,
      MarkManager markManager, ISubscribeManager subscribeManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(PrimeHiltModule.INSTANCE.providePrimeRepository(context, userStorage, markManager, subscribeManager));
  }
}
