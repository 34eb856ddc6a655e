/*
 * Fills a BaseExportWeightChart's injected UserStorage. create or the constructor store two
 * providers, and injectMembers asks each for a value and assigns it through a field-setting
 * method. Each call to injectMembers therefore pulls one value from each provider.
 */
package com.bm.android.thermometer.module.curve.chart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseExportWeightChart_MembersInjector implements MembersInjector<BaseExportWeightChart> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserStorage> userStorageProvider2;

  public BaseExportWeightChart_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserStorage> userStorageProvider2) {
    this.userStorageProvider = userStorageProvider;
    this.userStorageProvider2 = userStorageProvider2;
  }

  public static MembersInjector<BaseExportWeightChart> create(
      Provider<UserStorage> userStorageProvider, Provider<UserStorage> userStorageProvider2) {
    return new BaseExportWeightChart_MembersInjector(userStorageProvider, userStorageProvider2);
  }

  @Override
  public void injectMembers(BaseExportWeightChart instance) {
    // The first provider's value is set through BaseHorizontalWeightChart_MembersInjector. The
    // second provider's value is then assigned to this class's field, so it is the value left in
    // place.
    BaseHorizontalWeightChart_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    injectUserStorage(instance, userStorageProvider2.get());
  }

  public static void injectUserStorage(BaseExportWeightChart instance, UserStorage userStorage) {
    // The field is package-visible so that this class can assign it directly.
    instance.userStorage = userStorage;
  }
}
