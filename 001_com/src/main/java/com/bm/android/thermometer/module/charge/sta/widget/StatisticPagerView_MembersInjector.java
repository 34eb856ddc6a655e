/*
 * Dagger members injector that sets the userStorage field of a StatisticPagerView from a provider.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticPagerView_MembersInjector implements MembersInjector<StatisticPagerView> {
  private final Provider<UserStorage> userStorageProvider;

  public StatisticPagerView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<StatisticPagerView> create(
      Provider<UserStorage> userStorageProvider) {
    return new StatisticPagerView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(StatisticPagerView instance) {
    // Asks the provider for a UserStorage on every call; whether it returns the same instance
    // depends on the provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static so the field can be set directly without building an injector.
   */
  public static void injectUserStorage(StatisticPagerView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
