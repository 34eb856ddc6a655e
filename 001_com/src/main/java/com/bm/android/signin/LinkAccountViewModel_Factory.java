/*
 * Builds LinkAccountViewModel instances for Dagger, resolving its single UserStorage dependency
 * through a provider each time get is called.
 */
package com.bm.android.signin;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkAccountViewModel_Factory implements Factory<LinkAccountViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public LinkAccountViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public LinkAccountViewModel get() {
    // Each get creates a new view model. newInstance can also be called directly when a
    // UserStorage is already in hand.
    return newInstance(userStorageProvider.get());
  }

  public static LinkAccountViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new LinkAccountViewModel_Factory(userStorageProvider);
  }

  public static LinkAccountViewModel newInstance(UserStorage userStorage) {
    return new LinkAccountViewModel(userStorage);
  }
}
