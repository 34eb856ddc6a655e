/*
 * Fills the screenshot view's injected UserStorage field. create wraps a provider, and each
 * injectMembers call takes one value from it and hands it to injectUserStorage. That method writes
 * the field directly, so the field must stay non-private and in this package.
 */
package com.bm.android.thermometer.module.screen;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenshotShareView_MembersInjector implements MembersInjector<ScreenshotShareView> {
  private final Provider<UserStorage> userStorageProvider;

  public ScreenshotShareView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ScreenshotShareView> create(
      Provider<UserStorage> userStorageProvider) {
    return new ScreenshotShareView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ScreenshotShareView instance) {
    // The provider is asked again on each injection, so whether views share one instance depends
    // on how that provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ScreenshotShareView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
