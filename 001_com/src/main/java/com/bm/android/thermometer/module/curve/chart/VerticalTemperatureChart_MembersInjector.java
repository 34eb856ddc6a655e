/*
 * Dagger members injector for VerticalTemperatureChart: injectMembers gets a UserStorage from the
 * provider on each call and assigns it straight to the chart's package-visible userStorage field.
 */
package com.bm.android.thermometer.module.curve.chart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerticalTemperatureChart_MembersInjector implements MembersInjector<VerticalTemperatureChart> {
  private final Provider<UserStorage> userStorageProvider;

  public VerticalTemperatureChart_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<VerticalTemperatureChart> create(
      Provider<UserStorage> userStorageProvider) {
    return new VerticalTemperatureChart_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(VerticalTemperatureChart instance) {
    // The provider is asked again on each injection; whether it returns a new or a shared instance
    // depends on how the binding is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(VerticalTemperatureChart instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
