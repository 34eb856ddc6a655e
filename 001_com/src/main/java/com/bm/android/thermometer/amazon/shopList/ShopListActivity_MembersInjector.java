/*
 * Injects the UserStorage field of a ShopListActivity. injectMembers takes a value from the
 * provider stored at construction and hands it to the static injectUserStorage, which writes the
 * field directly.
 */
package com.bm.android.thermometer.amazon.shopList;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListActivity_MembersInjector implements MembersInjector<ShopListActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ShopListActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ShopListActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ShopListActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ShopListActivity instance) {
    // A new value is requested on every injection, so the provider's scope decides whether
    // activities share one UserStorage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ShopListActivity instance, UserStorage userStorage) {
    // The direct write needs userStorage to be non-private and visible from this package.
    instance.userStorage = userStorage;
  }
}
