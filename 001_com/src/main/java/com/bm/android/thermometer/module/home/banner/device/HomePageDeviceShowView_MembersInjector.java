/*
 * Fills HomePageDeviceShowView's userStorage field from a provider: create wraps the provider,
 * injectMembers fetches a UserStorage on each call, and injectUserStorage assigns it directly to
 * the package-visible field.
 */
package com.bm.android.thermometer.module.home.banner.device;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link HomePageDeviceShowView}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePageDeviceShowView_MembersInjector implements MembersInjector<HomePageDeviceShowView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageDeviceShowView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageDeviceShowView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageDeviceShowView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageDeviceShowView instance) {
    // get runs on every injectMembers call; whether the same UserStorage comes back depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageDeviceShowView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
