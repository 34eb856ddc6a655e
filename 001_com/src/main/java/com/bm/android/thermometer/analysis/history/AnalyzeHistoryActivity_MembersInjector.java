/*
 * Fills an AnalyzeHistoryActivity's injected fields from Dagger providers. injectMembers gets a
 * value from each provider and writes it straight into the package-visible fields, mark manager
 * first and then user storage. The static helpers let a caller set one field with a value it
 * already holds.
 */
package com.bm.android.thermometer.analysis.history;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    injectMarkManager(instance, markManagerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectMarkManager(AnalyzeHistoryActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectUserStorage(AnalyzeHistoryActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
