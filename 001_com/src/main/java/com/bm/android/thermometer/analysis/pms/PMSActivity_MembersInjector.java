/*
 * Fills the four injected fields of a PMSActivity from Dagger providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers pulls a value from each provider and
 * passes it to the matching static setter, which assigns the activity field. Unlike the period
 * statistic injector, the repository is set here before the mark manager. The static setters can
 * also be used alone to set one field.
 */
package com.bm.android.thermometer.analysis.pms;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMSActivity_MembersInjector implements MembersInjector<PMSActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  private final Provider<MarkManager> markManagerProvider;

  public PMSActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<IAnalysisRepository> repositoryProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.repositoryProvider = repositoryProvider;
    this.markManagerProvider = markManagerProvider;
  }

  /**
   * Static factory whose parameter order (user storage, red point, repository, mark manager)
   * matches the constructor.
   */
  public static MembersInjector<PMSActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<IAnalysisRepository> repositoryProvider,
      Provider<MarkManager> markManagerProvider) {
    return new PMSActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider, repositoryProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(PMSActivity instance) {
    // Each injection calls get() anew, so the binding's scope decides whether instances are shared
    // between activities.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(PMSActivity instance, UserStorage userStorage) {
    // Direct assignment from another class requires the activity field to be non-private.
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(PMSActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectRepository(PMSActivity instance, IAnalysisRepository repository) {
    instance.repository = repository;
  }

  public static void injectMarkManager(PMSActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
