/*
 * Dagger members injector that fills AnalyzeHistoryActivity's markManager and userStorage fields
 * from their providers. injectMembers asks each provider for a value on every call and assigns
 * markManager first, then userStorage. The static helpers let generated code set a single field
 * directly.
 */
package com.bm.android.thermometer.module.analyze;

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
public final class AnalyzeHistoryActivity_MembersInjector implements MembersInjector<AnalyzeHistoryActivity> {
  private final Provider<MarkManager> markManagerProvider;

  private final Provider<UserStorage> userStorageProvider;

  public AnalyzeHistoryActivity_MembersInjector(Provider<MarkManager> markManagerProvider,
      Provider<UserStorage> userStorageProvider) {
    this.markManagerProvider = markManagerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AnalyzeHistoryActivity> create(
      Provider<MarkManager> markManagerProvider, Provider<UserStorage> userStorageProvider) {
    return new AnalyzeHistoryActivity_MembersInjector(markManagerProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(AnalyzeHistoryActivity instance) {
    // Whether repeated injections get the same instance depends on how the provider is scoped, not
    // on this class.
    injectMarkManager(instance, markManagerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Writes the field directly, so markManager and userStorage in the activity must stay
  // non-private.
  public static void injectMarkManager(AnalyzeHistoryActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectUserStorage(AnalyzeHistoryActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
