/*
 * Sets HomeBindView's userStorage field from a Provider. Each injectMembers call asks the provider
 * for one UserStorage and hands it to the static injectUserStorage, which writes the
 * package-private field directly. create is a static factory equivalent to the constructor, and
 * the static setter can also be used on its own with a ready value.
 */
package com.bm.android.thermometer.module.home;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeBindView_MembersInjector implements MembersInjector<HomeBindView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomeBindView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomeBindView> create(Provider<UserStorage> userStorageProvider) {
    return new HomeBindView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomeBindView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomeBindView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
