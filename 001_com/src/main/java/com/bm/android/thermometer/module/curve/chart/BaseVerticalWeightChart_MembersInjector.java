/*
 * Fills the userStorage field of a BaseVerticalWeightChart from a Provider. injectMembers asks the
 * provider for a UserStorage on each call and writes it through injectUserStorage.
 * injectUserStorage assigns the package-visible field directly and can also be called on its own.
 */
package com.bm.android.thermometer.module.curve.chart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVerticalWeightChart_MembersInjector implements MembersInjector<BaseVerticalWeightChart> {
  private final Provider<UserStorage> userStorageProvider;

  public BaseVerticalWeightChart_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BaseVerticalWeightChart> create(
      Provider<UserStorage> userStorageProvider) {
    return new BaseVerticalWeightChart_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BaseVerticalWeightChart instance) {
    // Calls get() on every injection; whether instances are shared depends on the provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BaseVerticalWeightChart instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
