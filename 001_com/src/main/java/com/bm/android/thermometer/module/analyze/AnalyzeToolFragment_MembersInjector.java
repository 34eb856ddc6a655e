/*
 * Injects four collaborators into an AnalyzeToolFragment: UserStorage, MarkManager,
 * AnalyzeRedPoint and IAdManager. The four providers are captured once at construction. Each
 * injectMembers call asks every provider for a value and passes it to the matching static setter,
 * which assigns the fragment's field directly. The static setters can also be called on their own
 * to set a single field.
 */
package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.basic.ad.IAdManager;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyzeToolFragment_MembersInjector implements MembersInjector<AnalyzeToolFragment> {
  /**
   * Providers are held rather than instances, so each injection receives whatever the binding
   * supplies at that moment.
   */
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<IAdManager> adManagerProvider;

  public AnalyzeToolFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<IAdManager> adManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<AnalyzeToolFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<IAdManager> adManagerProvider) {
    return new AnalyzeToolFragment_MembersInjector(userStorageProvider, markManagerProvider, analyzeRedPointProvider, adManagerProvider);
  }

  @Override
  public void injectMembers(AnalyzeToolFragment instance) {
    // Fields are set in this order: userStorage, markManager, analyzeRedPoint, adManager. If any
    // get() throws, the fields after it stay unassigned, because the setters run one by one with
    // no rollback.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  /**
   * Each setter is a single field write with no checks, so passing null leaves the fragment's
   * field null.
   */
  public static void injectUserStorage(AnalyzeToolFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(AnalyzeToolFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectAnalyzeRedPoint(AnalyzeToolFragment instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectAdManager(AnalyzeToolFragment instance, IAdManager adManager) {
    instance.adManager = adManager;
  }
}
