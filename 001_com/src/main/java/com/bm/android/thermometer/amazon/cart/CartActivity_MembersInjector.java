/*
 * Assigns a UserStorage from a Dagger provider to a CartActivity's userStorage field.
 * injectMembers fetches the value and delegates to the static injectUserStorage setter.
 */
package com.bm.android.thermometer.amazon.cart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CartActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CartActivity> create(Provider<UserStorage> userStorageProvider) {
    return new CartActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // The provider is queried on every injection, so scoping decides whether instances are shared.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CartActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
