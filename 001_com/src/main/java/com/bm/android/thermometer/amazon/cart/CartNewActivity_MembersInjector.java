/*
 * Gives a CartNewActivity its userStorage field from a Dagger provider. injectMembers obtains one
 * UserStorage per call and passes it to the static setter, which assigns the field.
 */
package com.bm.android.thermometer.amazon.cart;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartNewActivity_MembersInjector implements MembersInjector<CartNewActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CartNewActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CartNewActivity> create(Provider<UserStorage> userStorageProvider) {
    return new CartNewActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CartNewActivity instance) {
    // Each injection asks the provider again; sharing depends on the binding's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CartNewActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
