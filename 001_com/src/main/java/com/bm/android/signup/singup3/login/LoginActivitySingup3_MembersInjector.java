/*
 * Writes LoginActivitySingup3's userStorage and userServer fields. injectMembers asks each
 * provider for a value when it runs, storage first, and passes it to a public static setter that
 * assigns the field directly, so those fields cannot be private.
 */
package com.bm.android.signup.singup3.login;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginActivitySingup3's injected fields by direct assignment, in the order the component calls them.
 */
public final class LoginActivitySingup3_MembersInjector implements MembersInjector<LoginActivitySingup3> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public LoginActivitySingup3_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<LoginActivitySingup3> create(Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new LoginActivitySingup3_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(LoginActivitySingup3 instance) {
    // If a get() throws, the field after it keeps its old value; calling injectMembers again
    // replaces both fields with fresh provider values.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectUserStorage(LoginActivitySingup3 instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(LoginActivitySingup3 instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
