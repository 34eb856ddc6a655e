/*
 * Dagger members injector for CycleStatisticsActivity. Each injectMembers call asks both providers
 * for a value, then assigns userStorage first and markManager second. The static setters each
 * assign one field for a supplied instance and value, so a field can be set directly without a
 * provider.
 */
package com.bm.android.thermometer.module.charge.sta;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CycleStatisticsActivity_MembersInjector implements MembersInjector<CycleStatisticsActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public CycleStatisticsActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<CycleStatisticsActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new CycleStatisticsActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(CycleStatisticsActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how each
    // provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(CycleStatisticsActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(CycleStatisticsActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
