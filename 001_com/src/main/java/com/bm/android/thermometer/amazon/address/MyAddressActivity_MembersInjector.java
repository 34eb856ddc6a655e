/*
 * Sets the userStorage field of a MyAddressActivity from a Dagger provider. injectMembers pulls
 * one UserStorage per call and passes it to the static injectUserStorage, which just assigns the
 * field.
 */
package com.bm.android.thermometer.amazon.address;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressActivity_MembersInjector implements MembersInjector<MyAddressActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public MyAddressActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MyAddressActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new MyAddressActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MyAddressActivity instance) {
    // A fresh provider lookup runs per injection; any sharing of the UserStorage object comes from
    // the binding's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(MyAddressActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
