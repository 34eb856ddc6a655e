/*
 * Fills a HistoryPeriodActivity's UserStorage and MarkManager fields from two providers. On every
 * call, injectMembers asks each provider for a value and writes userStorage first, then
 * markManager. It does this through the static setters, which assign the fields directly and can
 * also be called one at a time.
 */
package com.bm.android.thermometer.module.analyze.history;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Each provider's get runs on every injection, so whether instances are shared depends on how
    // the providers were built.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(HistoryPeriodActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(HistoryPeriodActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
