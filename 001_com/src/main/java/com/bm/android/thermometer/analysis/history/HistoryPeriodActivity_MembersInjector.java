/*
 * Fills a HistoryPeriodActivity's injected fields from Dagger providers. injectMembers gets a
 * value from each provider and writes it straight into the package-visible fields, user storage
 * first and then the mark manager. The static helpers let a caller set one field with a value it
 * already holds.
 */
package com.bm.android.thermometer.analysis.history;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPeriodActivity_MembersInjector implements MembersInjector<HistoryPeriodActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public HistoryPeriodActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<HistoryPeriodActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new HistoryPeriodActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(HistoryPeriodActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectUserStorage(HistoryPeriodActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(HistoryPeriodActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
