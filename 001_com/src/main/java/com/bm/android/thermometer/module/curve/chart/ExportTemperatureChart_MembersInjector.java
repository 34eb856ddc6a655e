/*
 * Dagger member injector for ExportTemperatureChart: it stores a UserStorage provider, and
 * injectMembers asks it for an instance and assigns that to the chart's userStorage field. create
 * wraps a provider in a new injector, and the static injectUserStorage lets component code set the
 * field without an injector instance.
 */
package com.bm.android.thermometer.module.curve.chart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ExportTemperatureChart_MembersInjector implements MembersInjector<ExportTemperatureChart> {
  private final Provider<UserStorage> userStorageProvider;

  public ExportTemperatureChart_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ExportTemperatureChart> create(
      Provider<UserStorage> userStorageProvider) {
    return new ExportTemperatureChart_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ExportTemperatureChart instance) {
    // Fetches from the provider on every injection, so the provider's scope decides whether
    // instances are shared.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ExportTemperatureChart instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
