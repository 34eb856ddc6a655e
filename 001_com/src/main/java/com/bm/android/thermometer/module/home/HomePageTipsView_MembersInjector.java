/*
 * Fills a HomePageTipsView's userStorage field from a provider.
 */
package com.bm.android.thermometer.module.home;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageTipsView_MembersInjector implements MembersInjector<HomePageTipsView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageTipsView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageTipsView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageTipsView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageTipsView instance) {
    // Asks the provider for a UserStorage on every call and passes it to the static setter, which
    // assigns the field directly; that only compiles because the field is not private and both
    // classes share a package.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageTipsView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
