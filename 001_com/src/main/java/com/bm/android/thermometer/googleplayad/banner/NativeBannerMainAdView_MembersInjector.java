/*
 * Supplies a NativeBannerMainAdView with its UserStorage. injectMembers pulls a value from the
 * Provider and hands it to the static injectUserStorage, which stores it in the view.
 */
package com.bm.android.thermometer.googleplayad.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeBannerMainAdView_MembersInjector implements MembersInjector<NativeBannerMainAdView> {
  private final Provider<UserStorage> userStorageProvider;

  public NativeBannerMainAdView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NativeBannerMainAdView> create(
      Provider<UserStorage> userStorageProvider) {
    return new NativeBannerMainAdView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NativeBannerMainAdView instance) {
    // A new get() call runs for each view injected, so sharing depends on the provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(NativeBannerMainAdView instance, UserStorage userStorage) {
    // Direct field write, so the field must stay non-private.
    instance.userStorage = userStorage;
  }
}
