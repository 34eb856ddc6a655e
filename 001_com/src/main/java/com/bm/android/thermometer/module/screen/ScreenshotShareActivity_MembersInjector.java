/*
 * Dagger members injector for ScreenshotShareActivity. injectMembers gets a UserStorage from its
 * provider and writes it into the activity's userStorage field.
 */
package com.bm.android.thermometer.module.screen;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenshotShareActivity_MembersInjector implements MembersInjector<ScreenshotShareActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ScreenshotShareActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ScreenshotShareActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ScreenshotShareActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ScreenshotShareActivity instance) {
    // Each injection calls get() again, so whether the same UserStorage comes back depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ScreenshotShareActivity instance, UserStorage userStorage) {
    // This is a direct field write, so userStorage must not be private and must be reachable from
    // this package.
    instance.userStorage = userStorage;
  }
}
