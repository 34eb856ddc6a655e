/*
 * Supplies MainViewModel instances to Dagger. get pulls a user storage and a user server from
 * their providers and passes both to the constructor, so each call creates a new view model.
 * create wraps the two providers, and newInstance builds a view model directly from ready values.
 */
package com.bm.android.thermometer.model.home;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public MainViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are queried on every call, so their own scoping decides whether dependencies
    // are shared between view models.
    return newInstance(userStorageProvider.get(), userServerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    return new MainViewModel_Factory(userStorageProvider, userServerProvider);
  }

  public static MainViewModel newInstance(UserStorage userStorage, UserServer userServer) {
    return new MainViewModel(userStorage, userServer);
  }
}
