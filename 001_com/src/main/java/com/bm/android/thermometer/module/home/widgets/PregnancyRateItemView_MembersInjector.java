/*
 * Dagger members injector that sets the view's userStorage field from a provider. create wraps the
 * provider, and injectMembers asks it for a UserStorage on each call. It hands that object to the
 * static injectUserStorage, which writes the package-visible field directly, so the field must not
 * be private.
 */
package com.bm.android.thermometer.module.home.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnancyRateItemView_MembersInjector implements MembersInjector<PregnancyRateItemView> {
  private final Provider<UserStorage> userStorageProvider;

  public PregnancyRateItemView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PregnancyRateItemView> create(
      Provider<UserStorage> userStorageProvider) {
    return new PregnancyRateItemView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PregnancyRateItemView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PregnancyRateItemView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
