/*
 * Fills the chart's userStorage field: injectMembers takes a UserStorage from the provider passed
 * to the constructor or to create, and injectUserStorage writes it straight into the
 * package-visible field. The provider is asked once on each injectMembers call, so whether
 * instances share a UserStorage depends on the provider.
 */
package com.bm.android.thermometer.module.analyze.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureTwoWeekLineChart_MembersInjector implements MembersInjector<TemperatureTwoWeekLineChart> {
  private final Provider<UserStorage> userStorageProvider;

  public TemperatureTwoWeekLineChart_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TemperatureTwoWeekLineChart> create(
      Provider<UserStorage> userStorageProvider) {
    return new TemperatureTwoWeekLineChart_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TemperatureTwoWeekLineChart instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(TemperatureTwoWeekLineChart instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
