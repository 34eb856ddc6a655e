/*
 * Fills a BehaviorAnalysisActivity's UserStorage, AnalyzeRedPoint and MarkManager fields by
 * assigning them directly. The three providers come in through the constructor or create and are
 * held for the injector's lifetime. Each injectMembers call reads a fresh value from every
 * provider and passes it to the matching static setter. Any field can be set on its own through
 * its setter.
 */
package com.bm.android.thermometer.analysis.score;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BehaviorAnalysisActivity_MembersInjector implements MembersInjector<BehaviorAnalysisActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  public BehaviorAnalysisActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<BehaviorAnalysisActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<MarkManager> markManagerProvider) {
    return new BehaviorAnalysisActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(BehaviorAnalysisActivity instance) {
    // Fields are set in this fixed order. Each provider's get runs once per call, so a failing
    // provider leaves the fields after it unset.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(BehaviorAnalysisActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(BehaviorAnalysisActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(BehaviorAnalysisActivity instance, MarkManager markManager) {
    // The field must not be private, because this class writes it from the same package.
    instance.markManager = markManager;
  }
}
