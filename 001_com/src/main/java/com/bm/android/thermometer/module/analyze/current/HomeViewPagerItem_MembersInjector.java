/*
 * Copies a UserStorage from its provider into HomeViewPagerItem's package-visible field.
 * injectMembers fetches one instance per call, and the static injectUserStorage lets generated
 * code assign a value it already holds.
 */
package com.bm.android.thermometer.module.analyze.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewPagerItem_MembersInjector implements MembersInjector<HomeViewPagerItem> {
  private final Provider<UserStorage> userStorageProvider;

  public HomeViewPagerItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomeViewPagerItem> create(Provider<UserStorage> userStorageProvider) {
    return new HomeViewPagerItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomeViewPagerItem instance) {
    // Whether provider.get returns a new or a shared instance depends on the binding's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomeViewPagerItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
