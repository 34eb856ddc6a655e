/*
 * Keeps a UserStorage provider. On each injectMembers call it takes one value from it and writes
 * it directly into HomeTopView's package-visible userStorage field.
 */
package com.bm.android.thermometer.module.home.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeTopView's injected fields by direct assignment, in the order the component calls them.
 */
public final class HomeTopView_MembersInjector implements MembersInjector<HomeTopView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomeTopView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomeTopView> create(Provider<UserStorage> userStorageProvider) {
    return new HomeTopView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomeTopView instance) {
    // The provider is read once per injected view.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static so component code can call it without an injector instance.
   */
  public static void injectUserStorage(HomeTopView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
