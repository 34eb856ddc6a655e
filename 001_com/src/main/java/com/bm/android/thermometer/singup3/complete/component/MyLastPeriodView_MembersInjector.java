/*
 * Fills the userStorage field of a MyLastPeriodView from a provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter. The setter writes the
 * field directly, so it can also be called on its own with a ready value.
 */
package com.bm.android.thermometer.singup3.complete.component;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLastPeriodView_MembersInjector implements MembersInjector<MyLastPeriodView> {
  private final Provider<UserStorage> userStorageProvider;

  public MyLastPeriodView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MyLastPeriodView> create(
      Provider<UserStorage> userStorageProvider) {
    return new MyLastPeriodView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MyLastPeriodView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(MyLastPeriodView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
