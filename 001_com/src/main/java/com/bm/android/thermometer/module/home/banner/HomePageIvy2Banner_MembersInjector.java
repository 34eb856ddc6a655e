/*
 * Sets a HomePageIvy2Banner's userStorage field from a Dagger provider of UserStorage.
 * injectMembers fetches a value from the provider on every call and passes it to the static
 * injectUserStorage. Other code can also call injectUserStorage with a value of its own.
 */
package com.bm.android.thermometer.module.home.banner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageIvy2Banner_MembersInjector implements MembersInjector<HomePageIvy2Banner> {
  private final Provider<UserStorage> userStorageProvider;

  public HomePageIvy2Banner_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<HomePageIvy2Banner> create(
      Provider<UserStorage> userStorageProvider) {
    return new HomePageIvy2Banner_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(HomePageIvy2Banner instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(HomePageIvy2Banner instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
