/*
 * Dagger factory that builds a PeriodSleepViewModel from a UserStorage and an IAnalysisRepository.
 * The factory stores both providers when it is constructed. Each get() asks both providers for a
 * value and passes the values to newInstance, so the view model receives whatever those providers
 * return at that moment.
 */
package com.bm.android.thermometer.analysis.sleep;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodSleepViewModel_Factory implements Factory<PeriodSleepViewModel> {
  private final Provider<UserStorage> userRepoProvider;

  private final Provider<IAnalysisRepository> analysisRepoProvider;

  public PeriodSleepViewModel_Factory(Provider<UserStorage> userRepoProvider,
      Provider<IAnalysisRepository> analysisRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.analysisRepoProvider = analysisRepoProvider;
  }

  @Override
  public PeriodSleepViewModel get() {
    // Arguments follow the constructor's order: user storage first, then analysis repository.
    return newInstance(userRepoProvider.get(), analysisRepoProvider.get());
  }

  public static PeriodSleepViewModel_Factory create(Provider<UserStorage> userRepoProvider,
      Provider<IAnalysisRepository> analysisRepoProvider) {
    return new PeriodSleepViewModel_Factory(userRepoProvider, analysisRepoProvider);
  }

  public static PeriodSleepViewModel newInstance(UserStorage userRepo,
      IAnalysisRepository analysisRepo) {
    return new PeriodSleepViewModel(userRepo, analysisRepo);
  }
}
