/*
 * Dagger factory that builds a PrimeRecommendedPlanViewModel from an AnalyzeRepository. get takes
 * a repository from the provider and passes it to newInstance, so every get call constructs a new
 * view model. newInstance can also be called directly with a repository already in hand.
 */
package com.bm.android.thermometer.module.prime;

import com.bm.android.thermometer.networknew.AnalyzeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeRecommendedPlanViewModel_Factory implements Factory<PrimeRecommendedPlanViewModel> {
  private final Provider<AnalyzeRepository> repositoryProvider;

  public PrimeRecommendedPlanViewModel_Factory(
      Provider<AnalyzeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrimeRecommendedPlanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is built until get is called.
   */
  public static PrimeRecommendedPlanViewModel_Factory create(
      Provider<AnalyzeRepository> repositoryProvider) {
    return new PrimeRecommendedPlanViewModel_Factory(repositoryProvider);
  }

  public static PrimeRecommendedPlanViewModel newInstance(AnalyzeRepository repository) {
    return new PrimeRecommendedPlanViewModel(repository);
  }
}
