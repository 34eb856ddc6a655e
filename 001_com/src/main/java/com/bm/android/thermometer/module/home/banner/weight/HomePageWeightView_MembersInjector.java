/*
 * Dagger members injector for HomePageWeightView. It holds a UserStorage provider and, on each
 * injectMembers call, fetches an instance and assigns it to the view's package-visible userStorage
 * field. The static create and injectUserStorage let callers build the injector or set the field
 * directly without holding an injector.
 */
package com.bm.android.thermometer.module.home.banner.weight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageWeightView_MembersInjector implements MembersInjector<HomePageWeightView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageWeightView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageWeightView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageWeightView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageWeightView instance) {
    // The provider is asked once per injection, so whether instances are shared depends on its
    // binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageWeightView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
