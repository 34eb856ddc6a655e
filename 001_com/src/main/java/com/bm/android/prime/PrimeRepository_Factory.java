/*
 * Builds PrimeRepository objects for Dagger from four providers: a Context, a UserStorage, a
 * MarkManager and an ISubscribeManager. create only stores the providers, so nothing is resolved
 * until get runs. get then pulls one value from each provider and hands them to newInstance, which
 * calls the constructor. Callers that already hold the four values can call newInstance directly
 * and skip the providers.
 */
package com.bm.android.prime;

import android.content.Context;

import com.bm.android.thermometer.basic.sub.ISubscribeManager;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeRepository_Factory implements Factory<PrimeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<ISubscribeManager> subscribeManagerProvider;

  public PrimeRepository_Factory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<ISubscribeManager> subscribeManagerProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.subscribeManagerProvider = subscribeManagerProvider;
  }

  @Override
  public PrimeRepository get() {
    // Providers are read in constructor-argument order on every call and nothing is cached here,
    // so any sharing of the repository depends on how the providers are bound.
    return newInstance(contextProvider.get(), userStorageProvider.get(), markManagerProvider.get(), subscribeManagerProvider.get());
  }

  public static PrimeRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<ISubscribeManager> subscribeManagerProvider) {
    return new PrimeRepository_Factory(contextProvider, userStorageProvider, markManagerProvider, subscribeManagerProvider);
  }

  public static PrimeRepository newInstance(Context context, UserStorage userStorage,
      MarkManager markManager, ISubscribeManager subscribeManager) {
    return new PrimeRepository(context, userStorage, markManager, subscribeManager);
  }
}
