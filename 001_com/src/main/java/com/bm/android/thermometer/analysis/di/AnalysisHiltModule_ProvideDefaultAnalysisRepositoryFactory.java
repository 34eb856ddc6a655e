/*
 * Supplies the analysis repository to Dagger. Each get() call fetches a Context from its provider
 * and passes it to the module singleton, and nothing is cached here.
 */
package com.bm.android.thermometer.analysis.di;

import android.content.Context;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalysisHiltModule_ProvideDefaultAnalysisRepositoryFactory implements Factory<IAnalysisRepository> {
  private final Provider<Context> contextProvider;

  public AnalysisHiltModule_ProvideDefaultAnalysisRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAnalysisRepository get() {
    return provideDefaultAnalysisRepository(contextProvider.get());
  }

  public static AnalysisHiltModule_ProvideDefaultAnalysisRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AnalysisHiltModule_ProvideDefaultAnalysisRepositoryFactory(contextProvider);
  }

  /**
   * Throws instead of returning null if the module method yields null, so an injection site never
   * receives a null repository.
   */
  public static IAnalysisRepository provideDefaultAnalysisRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalysisHiltModule.INSTANCE.provideDefaultAnalysisRepository(context));
  }
}
