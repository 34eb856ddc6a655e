/*
 * Fills four dependency fields of a SymptomForecastActivity as a Dagger MembersInjector. create or
 * the constructor stores one provider per field. injectMembers then takes a value from each
 * provider and passes it to the matching static setter, which assigns the activity field directly.
 * Each setter can also be called on its own to set just one field.
 */
package com.bm.android.thermometer.analysis.symptom;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymptomForecastActivity_MembersInjector implements MembersInjector<SymptomForecastActivity> {
  /**
   * Providers are stored instead of resolved values, so nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public SymptomForecastActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SymptomForecastActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    return new SymptomForecastActivity_MembersInjector(userStorageProvider, markManagerProvider, analyzeRedPointProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SymptomForecastActivity instance) {
    // Each provider is asked for a value at injection time, in the order user storage, mark
    // manager, red point, repository. A provider that creates new objects therefore gives each
    // activity its own instance.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's userStorage field must be non-private and
   * visible from this package. The other three setters have the same requirement.
   */
  public static void injectUserStorage(SymptomForecastActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(SymptomForecastActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectAnalyzeRedPoint(SymptomForecastActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectRepository(SymptomForecastActivity instance,
      IAnalysisRepository repository) {
    instance.repository = repository;
  }
}
