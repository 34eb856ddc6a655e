/*
 * Dagger members injector for PregnancyPredictionActivity. It keeps four providers: user storage,
 * the red-point helper, the mark manager and the analysis repository. When injectMembers runs, it
 * takes one value from each provider in that order and assigns it to the activity's matching
 * package-visible field. The static inject methods set a single field each, so other injection
 * code can reuse them without an injector instance. Nothing here checks for null, so whatever a
 * provider returns is stored as is.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnancyPredictionActivity_MembersInjector implements MembersInjector<PregnancyPredictionActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public PregnancyPredictionActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PregnancyPredictionActivity> create(
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    // The factory only forwards the four providers; no provider is queried until injectMembers
    // runs.
    return new PregnancyPredictionActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider, markManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PregnancyPredictionActivity instance) {
    // Every provider is queried on each injection, so any sharing across activities comes from
    // provider scoping, not from this class.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectUserStorage(PregnancyPredictionActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(PregnancyPredictionActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(PregnancyPredictionActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectRepository(PregnancyPredictionActivity instance,
      IAnalysisRepository repository) {
    instance.repository = repository;
  }
}
