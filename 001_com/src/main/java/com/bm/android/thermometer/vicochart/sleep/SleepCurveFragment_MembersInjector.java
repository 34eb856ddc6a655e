/*
 * Sets SleepCurveFragment's analyzeRepository and userStorage from two Dagger providers.
 * injectMembers takes one object from each provider per call, repository first, and passes each to
 * a static setter that writes the package-visible field directly. A provider that throws leaves
 * any field after it unset.
 */
package com.bm.android.thermometer.vicochart.sleep;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SleepCurveFragment's analyzeRepository and userStorage by direct assignment.
 */
public final class SleepCurveFragment_MembersInjector implements MembersInjector<SleepCurveFragment> {
  private final Provider<IAnalysisRepository> analyzeRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public SleepCurveFragment_MembersInjector(Provider<IAnalysisRepository> analyzeRepositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.analyzeRepositoryProvider = analyzeRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SleepCurveFragment> create(
      Provider<IAnalysisRepository> analyzeRepositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    return new SleepCurveFragment_MembersInjector(analyzeRepositoryProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(SleepCurveFragment instance) {
    injectAnalyzeRepository(instance, analyzeRepositoryProvider.get());
    // fillPeriodData reads userStorage.informationFamilyId from the fragment, so this injection
    // must run before the chart fills its period rows.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectAnalyzeRepository(SleepCurveFragment instance,
      IAnalysisRepository analyzeRepository) {
    instance.analyzeRepository = analyzeRepository;
  }

  public static void injectUserStorage(SleepCurveFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
