/*
 * Dagger members injector that fills AnalyzeCurrentActivity's three @Inject fields from providers,
 * one provider per field.
 */
package com.bm.android.thermometer.module.analyze;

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
  // Providers are kept rather than instances, so each injection asks them for a value at that
  // moment.
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  // The three providers are stored unchanged for injectMembers to read; create below only forwards
  // to this constructor.
  public AnalyzeCurrentActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<AnalyzeCurrentActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<MarkManager> markManagerProvider) {
    return new AnalyzeCurrentActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider, markManagerProvider);
  }

  // Calls get on each provider in order (user storage, red point, mark manager); whether instances
  // are shared depends on their bindings' scopes.
  @Override
  public void injectMembers(AnalyzeCurrentActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  // Writes the field directly, which requires the activity's injected fields to be non-private.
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
