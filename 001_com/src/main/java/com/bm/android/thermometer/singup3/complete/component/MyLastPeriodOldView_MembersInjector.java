/*
 * Fills the view's injected UserStorage field. create wraps a provider, and each injectMembers
 * call takes one value from it and passes it to injectUserStorage. That method assigns the field
 * directly, so the field must stay non-private and within this package for the assignment to
 * compile.
 */
package com.bm.android.thermometer.singup3.complete.component;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLastPeriodOldView_MembersInjector implements MembersInjector<MyLastPeriodOldView> {
  private final Provider<UserStorage> userStorageProvider;

  public MyLastPeriodOldView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MyLastPeriodOldView> create(
      Provider<UserStorage> userStorageProvider) {
    return new MyLastPeriodOldView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MyLastPeriodOldView instance) {
    // A fresh call to the provider happens per injection, so sharing of the storage depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(MyLastPeriodOldView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
