/*
 * Fills a HomePageBannerView's userStorage and markManager fields from two Dagger providers.
 * injectMembers gets a value from each provider on every call, user storage first and then mark
 * manager, and writes both straight into the view. The static inject methods let other code set
 * one field on its own.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageBannerView_MembersInjector implements MembersInjector<HomePageBannerView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public HomePageBannerView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<HomePageBannerView> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new HomePageBannerView_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(HomePageBannerView instance) {
    // The providers are asked again for each injection, so whether views share one instance
    // depends on how the providers are scoped.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(HomePageBannerView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(HomePageBannerView instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
