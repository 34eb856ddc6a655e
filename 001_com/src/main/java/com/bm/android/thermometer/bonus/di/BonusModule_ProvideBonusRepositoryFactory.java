/*
 * Dagger factory that supplies a BonusRepository by pulling a Context and a UserStorage from their
 * providers and passing them to the module's provideBonusRepository. create only stores the three
 * dependencies without resolving them. The static provideBonusRepository lets callers pass values
 * directly and skip the providers.
 */
package com.bm.android.thermometer.bonus.di;

import android.content.Context;

import com.bm.android.thermometer.basic.bonus.BonusRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusModule_ProvideBonusRepositoryFactory implements Factory<BonusRepository> {
  private final BonusModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  public BonusModule_ProvideBonusRepositoryFactory(BonusModule module,
      Provider<Context> contextProvider, Provider<UserStorage> userStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public BonusRepository get() {
    // The providers are resolved at call time, so each get calls the module method again with
    // whatever the providers return.
    return provideBonusRepository(module, contextProvider.get(), userStorageProvider.get());
  }

  public static BonusModule_ProvideBonusRepositoryFactory create(BonusModule module,
      Provider<Context> contextProvider, Provider<UserStorage> userStorageProvider) {
    return new BonusModule_ProvideBonusRepositoryFactory(module, contextProvider, userStorageProvider);
  }

  public static BonusRepository provideBonusRepository(BonusModule instance, Context context,
      UserStorage userStorage) {
    // A null return from the module method is rejected with an exception instead of entering the
    // injection graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusRepository(context, userStorage));
  }
}
