/*
 * Dagger members injector that fills the userStorage field of a HomePageLhShowView from a
 * provider.
 */
package com.bm.android.thermometer.module.home.banner.lh;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomePageLhShowView_MembersInjector implements MembersInjector<HomePageLhShowView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageLhShowView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageLhShowView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageLhShowView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageLhShowView instance) {
    // Asks the provider for a UserStorage on every call. Whether that is a shared instance depends
    // on how the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so the field can be set with a UserStorage already in hand. The annotation records
   * which field this method writes.
   */
  @InjectedFieldSignature("com.bm.android.thermometer.module.home.banner.lh.HomePageLhShowView.userStorage")
  public static void injectUserStorage(HomePageLhShowView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
