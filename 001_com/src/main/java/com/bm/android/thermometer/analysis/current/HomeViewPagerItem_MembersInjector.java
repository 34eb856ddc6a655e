/*
 * Fills the injected userStorage field of a HomeViewPagerItem from a Provider, either through
 * injectMembers or through the static injectUserStorage for callers that already hold an instance.
 */
package com.bm.android.thermometer.analysis.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeViewPagerItem_MembersInjector implements MembersInjector<HomeViewPagerItem> {
  private final Provider<UserStorage> userStorageProvider;

  public HomeViewPagerItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomeViewPagerItem> create(Provider<UserStorage> userStorageProvider) {
    return new HomeViewPagerItem_MembersInjector(userStorageProvider);}

  @Override
  public void injectMembers(HomeViewPagerItem instance) {
    // Asks the provider on every injection, so whether instances share one UserStorage depends on
    // how the provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.analysis.current.HomeViewPagerItem.userStorage")
  public static void injectUserStorage(HomeViewPagerItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
