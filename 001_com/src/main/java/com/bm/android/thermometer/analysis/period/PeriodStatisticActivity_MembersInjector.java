/*
 * Fills the four injected fields of a PeriodStatisticActivity from Dagger providers. The
 * constructor, or the static create factory, stores one Provider per dependency. injectMembers
 * then asks each provider for a value and passes it to the matching static setter, which writes
 * the activity field directly. Fields are set in this order: user storage, red point, mark
 * manager, repository. The static setters can also be called alone to set a single field without
 * the providers.
 */
package com.bm.android.thermometer.analysis.period;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodStatisticActivity_MembersInjector
    implements MembersInjector<PeriodStatisticActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public PeriodStatisticActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<PeriodStatisticActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    return new PeriodStatisticActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider, markManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PeriodStatisticActivity instance) {
    // get() is called on every injection, so the binding's scope decides whether each activity
    // receives a shared instance or a new one.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectUserStorage(PeriodStatisticActivity instance, UserStorage userStorage) {
    // The field is assigned directly from another class, so the activity field must not be
    // private.
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(PeriodStatisticActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(PeriodStatisticActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectRepository(PeriodStatisticActivity instance,
      IAnalysisRepository repository) {
    instance.repository = repository;
  }
}
