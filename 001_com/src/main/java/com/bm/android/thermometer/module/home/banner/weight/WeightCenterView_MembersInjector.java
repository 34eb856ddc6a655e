/*
 * Dagger members injector for WeightCenterView. It keeps a UserStorage provider, and injectMembers
 * fetches one instance from it and writes it to the view's package-visible userStorage field. The
 * static create builds the injector, and injectUserStorage sets the field directly.
 */
package com.bm.android.thermometer.module.home.banner.weight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeightCenterView_MembersInjector implements MembersInjector<WeightCenterView> {
  private final Provider<UserStorage> userStorageProvider;

  public WeightCenterView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<WeightCenterView> create(
      Provider<UserStorage> userStorageProvider) {
    return new WeightCenterView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(WeightCenterView instance) {
    // The provider is called on every injection rather than being cached here.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(WeightCenterView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
