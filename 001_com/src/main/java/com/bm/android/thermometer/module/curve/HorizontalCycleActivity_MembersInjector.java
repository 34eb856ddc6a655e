/*
 * Fills the userStorage field of HorizontalCycleActivity from a Provider. create wraps the
 * provider, and injectMembers fetches one UserStorage and assigns it through injectUserStorage.
 */
package com.bm.android.thermometer.module.curve;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizontalCycleActivity_MembersInjector implements MembersInjector<HorizontalCycleActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public HorizontalCycleActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HorizontalCycleActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new HorizontalCycleActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HorizontalCycleActivity instance) {
    // get() is called on every injection, so whether activities share one UserStorage depends on
    // the provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HorizontalCycleActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
