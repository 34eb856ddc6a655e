/*
 * Supplies an InteractiveRepository to the dependency graph by passing a Context from an injected
 * provider to the provideDefaultInteractiveRepository method of the MeHiltModule singleton.
 */
package com.bm.android.thermometer.module.me.di;

import android.content.Context;

import com.bm.android.thermometer.module.me.network.InteractiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeHiltModule_ProvideDefaultInteractiveRepositoryFactory implements Factory<InteractiveRepository> {
  private final Provider<Context> contextProvider;

  public MeHiltModule_ProvideDefaultInteractiveRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InteractiveRepository get() {
    // Each call pulls a Context and asks the module for a repository, and nothing is cached here,
    // so any reuse of one repository has to come from scoping in the graph.
    return provideDefaultInteractiveRepository(contextProvider.get());
  }

  public static MeHiltModule_ProvideDefaultInteractiveRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new MeHiltModule_ProvideDefaultInteractiveRepositoryFactory(contextProvider);
  }

  public static InteractiveRepository provideDefaultInteractiveRepository(Context context) {
    // Throws instead of letting a null from the module method reach code that depends on the
    // repository.
    return Preconditions.checkNotNullFromProvides(MeHiltModule.INSTANCE.provideDefaultInteractiveRepository(context));
  }
}
