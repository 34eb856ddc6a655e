/*
 * Fills the userStorage field of a CustomRemindView from a Provider. create wraps the provider in
 * a new injector. injectMembers asks the provider for a value on each call and passes it to
 * injectUserStorage, which can also be called directly with any UserStorage.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomRemindView_MembersInjector
  implements MembersInjector<CustomRemindView> {
  private final Provider<UserStorage> userStorageProvider;

  public CustomRemindView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CustomRemindView> create(
      Provider<UserStorage> userStorageProvider) {
    return new CustomRemindView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CustomRemindView instance) {
    // The provider is queried on every call, so whether views share one UserStorage depends on how
    // the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CustomRemindView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
