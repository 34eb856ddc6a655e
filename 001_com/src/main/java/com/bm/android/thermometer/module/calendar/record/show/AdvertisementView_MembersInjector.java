/*
 * Sets an AdvertisementView's userStorage field from a Provider. injectMembers calls get() on the
 * provider each time it runs and hands the result to the static injectUserStorage, which can also
 * be called directly with a UserStorage that is already in hand.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisementView_MembersInjector implements MembersInjector<AdvertisementView> {
  private final Provider<UserStorage> userStorageProvider;

  public AdvertisementView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AdvertisementView> create(
      Provider<UserStorage> userStorageProvider) {
    return new AdvertisementView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AdvertisementView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(AdvertisementView instance, UserStorage userStorage) {
    // The field is written directly from another class, so it cannot be private in
    // AdvertisementView, and every injection overwrites it.
    instance.userStorage = userStorage;
  }
}
