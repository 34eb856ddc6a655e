/*
 * Sets a MainLoginView's userStorage field from a Provider held since construction. injectMembers
 * asks the provider for a value on each call and passes it to the static injectUserStorage, which
 * can also be called directly with an existing UserStorage.
 */
package com.bm.android.signup.singup3.component;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLoginView_MembersInjector implements MembersInjector<MainLoginView> {
  private final Provider<UserStorage> userStorageProvider;

  public MainLoginView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MainLoginView> create(
      Provider<UserStorage> userStorageProvider) {
    return new MainLoginView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MainLoginView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(MainLoginView instance, UserStorage userStorage) {
    // Assigns the field directly, so userStorage must not be private to MainLoginView.
    instance.userStorage = userStorage;
  }
}
