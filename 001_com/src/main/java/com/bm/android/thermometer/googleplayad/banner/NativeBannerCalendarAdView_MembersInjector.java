/*
 * Supplies a NativeBannerCalendarAdView with its UserStorage. injectMembers asks the Provider for
 * a value and passes it to the static injectUserStorage, which writes it into the view's field.
 */
package com.bm.android.thermometer.googleplayad.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeBannerCalendarAdView_MembersInjector implements MembersInjector<NativeBannerCalendarAdView> {
  private final Provider<UserStorage> userStorageProvider;

  public NativeBannerCalendarAdView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NativeBannerCalendarAdView> create(
      Provider<UserStorage> userStorageProvider) {
    return new NativeBannerCalendarAdView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NativeBannerCalendarAdView instance) {
    // Calls get() on every injection, so whether two views share one UserStorage depends on how
    // the provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(NativeBannerCalendarAdView instance,
      UserStorage userStorage) {
    // Assigns the field directly, so userStorage in NativeBannerCalendarAdView cannot be private.
    instance.userStorage = userStorage;
  }
}
