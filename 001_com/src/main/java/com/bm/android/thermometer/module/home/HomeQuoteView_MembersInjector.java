/*
 * Fills a HomeQuoteView's userStorage field from a provider.
 */
package com.bm.android.thermometer.module.home;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeQuoteView_MembersInjector implements MembersInjector<HomeQuoteView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomeQuoteView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomeQuoteView> create(Provider<UserStorage> userStorageProvider) {
    return new HomeQuoteView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomeQuoteView instance) {
    // Asks the provider for a UserStorage on every call and passes it to the static setter, which
    // assigns the field directly; that only compiles because the field is not private and both
    // classes share a package.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomeQuoteView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
