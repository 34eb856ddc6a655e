/*
 * Supplies a HomeRepository through Dagger. get() takes a Context from its provider and passes it
 * to provideHomeRepository on the RepositoryModule INSTANCE. The static create and
 * provideHomeRepository let other code build this factory or call the module without one.
 */
package com.bm.android.thermometer.networknew;

import android.content.Context;

import com.bm.android.thermometer.module.home.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(contextProvider);
  }

  public static HomeRepository provideHomeRepository(Context context) {
    // Throws if the module returns null, so callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(context));
  }
}
