/*
 * Dagger member injector for ExportLhChart: it holds a provider for UserStorage, and injectMembers
 * fetches one instance and writes it into the chart's package-visible userStorage field. The
 * static create and injectUserStorage let generated component code build the injector or set the
 * field directly.
 */
package com.bm.android.thermometer.module.curve.chart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ExportLhChart_MembersInjector implements MembersInjector<ExportLhChart> {
  private final Provider<UserStorage> userStorageProvider;

  public ExportLhChart_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ExportLhChart> create(Provider<UserStorage> userStorageProvider) {
    return new ExportLhChart_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ExportLhChart instance) {
    // Each call fetches from the provider, so the provider's scope decides whether charts share a
    // single UserStorage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ExportLhChart instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
