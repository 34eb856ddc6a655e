/*
 * Dagger members injector for HCGCurveAnalysisView. It holds providers for the red-point helper
 * and user storage. On injectMembers it takes one value from each provider and writes it straight
 * into the view's package-visible fields.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCGCurveAnalysisView_MembersInjector implements MembersInjector<HCGCurveAnalysisView> {
  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<UserStorage> userStorageProvider;

  public HCGCurveAnalysisView_MembersInjector(Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<UserStorage> userStorageProvider) {
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HCGCurveAnalysisView> create(
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<UserStorage> userStorageProvider) {
    return new HCGCurveAnalysisView_MembersInjector(analyzeRedPointProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(HCGCurveAnalysisView instance) {
    // Each call asks both providers again, so whether views share one instance depends on how the
    // providers are scoped.
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * The static setters let other injection code assign a single field without building an
   * injector.
   */
  public static void injectAnalyzeRedPoint(HCGCurveAnalysisView instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectUserStorage(HCGCurveAnalysisView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
