/*
 * Builds NewAnalyzeViewModel objects for Dagger. The four providers are stored at construction.
 * get() resolves each one and passes the values to newInstance, which calls the view model's
 * constructor. create wraps providers into a factory, while newInstance lets callers build a view
 * model from instances they already have.
 */
package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.basic.ad.IAdManager;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAnalyzeViewModel_Factory implements Factory<NewAnalyzeViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<IAdManager> adManagerProvider;

  private final Provider<MarkManager> markManagerProvider;

  public NewAnalyzeViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<IAdManager> adManagerProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.adManagerProvider = adManagerProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public NewAnalyzeViewModel get() {
    // Resolves the providers in constructor-parameter order: userStorage, analyzeRedPoint,
    // adManager, markManager. Every call reaches new through newInstance, so each get() returns a
    // fresh view model.
    return newInstance(userStorageProvider.get(), analyzeRedPointProvider.get(), adManagerProvider.get(), markManagerProvider.get());
  }

  public static NewAnalyzeViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<IAdManager> adManagerProvider,
      Provider<MarkManager> markManagerProvider) {
    return new NewAnalyzeViewModel_Factory(userStorageProvider, analyzeRedPointProvider, adManagerProvider, markManagerProvider);
  }

  /**
   * Argument order must match NewAnalyzeViewModel's constructor. All four parameters have distinct
   * types, so a swapped argument fails to compile rather than wiring the wrong object.
   */
  public static NewAnalyzeViewModel newInstance(UserStorage userStorage,
      AnalyzeRedPoint analyzeRedPoint, IAdManager adManager, MarkManager markManager) {
    return new NewAnalyzeViewModel(userStorage, analyzeRedPoint, adManager, markManager);
  }
}
