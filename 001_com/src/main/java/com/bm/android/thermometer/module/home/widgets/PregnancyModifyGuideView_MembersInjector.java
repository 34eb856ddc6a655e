/*
 * Dagger members injector for PregnancyModifyGuideView. It holds a UserStorage provider and on
 * each injectMembers call writes the provider's current value into the view's package-visible
 * userStorage field.
 */
package com.bm.android.thermometer.module.home.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnancyModifyGuideView_MembersInjector implements MembersInjector<PregnancyModifyGuideView> {
  private final Provider<UserStorage> userStorageProvider;

  public PregnancyModifyGuideView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PregnancyModifyGuideView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PregnancyModifyGuideView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PregnancyModifyGuideView instance) {
    // A value is fetched from the provider on every injection, not cached once in this class.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PregnancyModifyGuideView instance,
      UserStorage userStorage) {
    // Direct field write; it needs userStorage to stay non-private and in the same package.
    instance.userStorage = userStorage;
  }
}
