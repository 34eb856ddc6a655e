/*
 * Fills the single injected UserStorage field of a MyOrdersFragment. injectMembers fetches a value
 * from the provider on each call and assigns it through injectUserStorage. That method can also be
 * called directly with a value obtained elsewhere.
 */
package com.bm.android.thermometer.amazon.orders;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public MyOrdersFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MyOrdersFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new MyOrdersFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MyOrdersFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(MyOrdersFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
