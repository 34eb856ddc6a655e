/*
 * Fills the four injected fields of a PregnancyGuidanceActivity from Dagger providers. The
 * constructor, or the static create factory, keeps one Provider per dependency. injectMembers
 * takes a value from each provider and passes it to the matching static setter, which writes the
 * activity field. Fields are set in this order: user storage, red point, mark manager, repository.
 * Each setter can also be called on its own to replace a single field.
 */
package com.bm.android.thermometer.analysis.preg.guidance;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnancyGuidanceActivity_MembersInjector
    implements MembersInjector<PregnancyGuidanceActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public PregnancyGuidanceActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order.
   */
  public static MembersInjector<PregnancyGuidanceActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    return new PregnancyGuidanceActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider, markManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PregnancyGuidanceActivity instance) {
    // get() runs once per field on every injection, so the binding's scope decides whether an
    // instance is reused.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectUserStorage(PregnancyGuidanceActivity instance,
      UserStorage userStorage) {
    // Assigned directly from another class, so the activity field has to stay non-private.
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(PregnancyGuidanceActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(PregnancyGuidanceActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectRepository(PregnancyGuidanceActivity instance,
      IAnalysisRepository repository) {
    instance.repository = repository;
  }
}
