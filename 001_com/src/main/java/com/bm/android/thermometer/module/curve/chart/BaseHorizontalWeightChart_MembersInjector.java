/*
 * Dagger members injector that fills the chart's injected userStorage field. create wraps a
 * provider, injectMembers fetches a value per call, and the static injectUserStorage writes the
 * package-private field directly, so that field cannot be made private.
 */
package com.bm.android.thermometer.module.curve.chart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseHorizontalWeightChart_MembersInjector implements MembersInjector<BaseHorizontalWeightChart> {
  private final Provider<UserStorage> userStorageProvider;

  public BaseHorizontalWeightChart_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BaseHorizontalWeightChart> create(
      Provider<UserStorage> userStorageProvider) {
    return new BaseHorizontalWeightChart_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BaseHorizontalWeightChart instance) {
    // get() runs on every injection; whether instances are shared depends on the provider's
    // binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BaseHorizontalWeightChart instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
