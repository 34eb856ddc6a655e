/*
 * Dagger members injector that fills the userStorage field of a HomePageLilacShowView from a
 * provider.
 */
package com.bm.android.thermometer.module.home.banner.lilac;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomePageLilacShowView_MembersInjector implements MembersInjector<HomePageLilacShowView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageLilacShowView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageLilacShowView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageLilacShowView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageLilacShowView instance) {
    // Asks the provider for a UserStorage on every call. Whether that is a shared instance depends
    // on how the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so the field can be set with a UserStorage already in hand. The annotation records
   * which field this method writes.
   */
  @InjectedFieldSignature("com.bm.android.thermometer.module.home.banner.lilac.HomePageLilacShowView.userStorage")
  public static void injectUserStorage(HomePageLilacShowView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
