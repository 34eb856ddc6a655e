/*
 * Dagger members injector for PeriodStatisticActivity. Each injectMembers call takes one value
 * from each of three providers and assigns them in order to userStorage, analyzeRedPoint and
 * markManager. The static per-field methods perform the same assignments one at a time for a
 * supplied instance and value.
 */
package com.bm.android.thermometer.module.charge.sta;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodStatisticActivity_MembersInjector implements MembersInjector<PeriodStatisticActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  /**
   * Providers are stored rather than resolved, so no dependency is obtained until injectMembers
   * runs.
   */
  public PeriodStatisticActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<PeriodStatisticActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<MarkManager> markManagerProvider) {
    return new PeriodStatisticActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(PeriodStatisticActivity instance) {
    // Each call requests new values from the providers; whether these are shared instances depends
    // on how each provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(PeriodStatisticActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(PeriodStatisticActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(PeriodStatisticActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
