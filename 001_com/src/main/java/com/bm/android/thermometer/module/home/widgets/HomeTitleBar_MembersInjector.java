/*
 * Holds a provider of UserStorage. injectMembers asks it for a value on each call and assigns it
 * straight to HomeTitleBar's package-visible userStorage field.
 */
package com.bm.android.thermometer.module.home.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeTitleBar's injected fields by direct assignment, in the order the component calls them.
 */
public final class HomeTitleBar_MembersInjector implements MembersInjector<HomeTitleBar> {
  private final Provider<UserStorage> userStorageProvider;

  public HomeTitleBar_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomeTitleBar> create(Provider<UserStorage> userStorageProvider) {
    return new HomeTitleBar_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomeTitleBar instance) {
    // Whether get() returns a shared or a new UserStorage depends on the provider's binding scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static so generated component code can set the field without an injector instance.
   */
  public static void injectUserStorage(HomeTitleBar instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
