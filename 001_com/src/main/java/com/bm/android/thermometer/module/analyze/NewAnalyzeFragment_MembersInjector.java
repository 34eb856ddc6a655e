/*
 * Fills NewAnalyzeFragment's three injected fields from providers. create wraps one provider per
 * field. Each injectMembers call asks every provider for a value, and whether that value is new or
 * shared depends on how the provider is bound.
 */
package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewAnalyzeFragment's injected fields by direct assignment, in the order the component calls them.
 */
public final class NewAnalyzeFragment_MembersInjector implements MembersInjector<NewAnalyzeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  /**
   * Providers are only stored here, so no dependency is resolved until injectMembers runs.
   */
  public NewAnalyzeFragment_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<NewAnalyzeFragment> create(Provider<UserStorage> userStorageProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider) {
    return new NewAnalyzeFragment_MembersInjector(userStorageProvider, analyzeRedPointProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(NewAnalyzeFragment instance) {
    // Fields are set in order: user storage, then red point, then mark manager. If a provider
    // throws, the fields after it stay unset.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Each static setter is a plain field store with no null check. A caller can use it to set one
   * field without going through a provider.
   */
  public static void injectUserStorage(NewAnalyzeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(NewAnalyzeFragment instance, AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(NewAnalyzeFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
