/*
 * Injects AnalyzeRedPoint, UserStorage and IAdManager into an AnalyzeItemView. The three providers
 * are captured at construction. injectMembers resolves each one and hands the value to a static
 * setter that writes the view's field. The setters are public, so a single field can be set
 * without the others.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import com.bm.android.thermometer.basic.ad.IAdManager;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyzeItemView_MembersInjector implements MembersInjector<AnalyzeItemView> {
  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IAdManager> adManagerProvider;

  public AnalyzeItemView_MembersInjector(Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<UserStorage> userStorageProvider, Provider<IAdManager> adManagerProvider) {
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.userStorageProvider = userStorageProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<AnalyzeItemView> create(
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<UserStorage> userStorageProvider,
      Provider<IAdManager> adManagerProvider) {
    return new AnalyzeItemView_MembersInjector(analyzeRedPointProvider, userStorageProvider, adManagerProvider);
  }

  @Override
  public void injectMembers(AnalyzeItemView instance) {
    // Order is analyzeRedPoint, userStorage, adManager. An exception from one provider leaves the
    // later fields unset.
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  /**
   * Direct field assignment with no null check, so the view's field must be accessible from this
   * package.
   */
  public static void injectAnalyzeRedPoint(AnalyzeItemView instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectUserStorage(AnalyzeItemView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectAdManager(AnalyzeItemView instance, IAdManager adManager) {
    instance.adManager = adManager;
  }
}
