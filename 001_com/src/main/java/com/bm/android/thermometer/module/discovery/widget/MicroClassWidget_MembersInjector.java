/*
 * Dagger members injector that sets MicroClassWidget's userStorage field. create() wraps a
 * Provider, and injectMembers asks it for a value on each call, then delegates to the static
 * injectUserStorage, which writes the package-visible field directly.
 */
package com.bm.android.thermometer.module.discovery.widget;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroClassWidget_MembersInjector implements MembersInjector<MicroClassWidget> {
  private final Provider<UserStorage> userStorageProvider;

  public MicroClassWidget_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MicroClassWidget> create(Provider<UserStorage> userStorageProvider) {
    return new MicroClassWidget_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(MicroClassWidget instance) {
    // Whether each call gets the same UserStorage depends on the provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(MicroClassWidget instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
