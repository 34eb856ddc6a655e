/*
 * Dagger members injector for HomePageKnowledgeView. It holds a UserStorage provider, and
 * injectMembers takes one instance from it and writes it straight into the view's userStorage
 * field, so that field must not be private.
 */
package com.bm.android.thermometer.module.home;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageKnowledgeView_MembersInjector implements MembersInjector<HomePageKnowledgeView> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageKnowledgeView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageKnowledgeView> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageKnowledgeView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageKnowledgeView instance) {
    // get() runs on every injection, so whether views share one UserStorage depends on how the
    // provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageKnowledgeView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
