/*
 * Fills an AnalyzeCurrentActivity's user storage, red-point and mark manager fields from three
 * providers held since construction. injectMembers takes one instance from each provider and
 * passes it to the matching static setter. Each setter writes the activity's field directly, and
 * any one of them can also be called alone to set a single field.
 */
package com.bm.android.thermometer.analysis.current;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyzeCurrentActivity_MembersInjector implements MembersInjector<AnalyzeCurrentActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  public AnalyzeCurrentActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
  }

  // Factory that does the same as the constructor; the providers are stored, not queried, so no
  // dependency is created here.
  public static MembersInjector<AnalyzeCurrentActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<MarkManager> markManagerProvider) {
    return new AnalyzeCurrentActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(AnalyzeCurrentActivity instance) {
    // Providers are asked only when injection runs, in a fixed order: user storage, red point,
    // then mark manager.
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(AnalyzeCurrentActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(AnalyzeCurrentActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(AnalyzeCurrentActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
