/*
 * Supplies a ShareableTemperatureChartParent with its UserStorage through Dagger's MembersInjector
 * contract. The instance method pulls a value from the held Provider on each call and hands it to
 * the static helper, which writes the instance's userStorage field directly.
 */
package com.bm.android.thermometer.module.curve.chart.share;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class ShareableTemperatureChartParent_MembersInjector implements MembersInjector<ShareableTemperatureChartParent> {
  private final Provider<UserStorage> userStorageProvider;

  public ShareableTemperatureChartParent_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ShareableTemperatureChartParent> create(
      Provider<UserStorage> userStorageProvider) {
    return new ShareableTemperatureChartParent_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ShareableTemperatureChartParent instance) {
    // Provider.get is called on every injection, so whether instances share one UserStorage
    // depends on how the provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ShareableTemperatureChartParent instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
