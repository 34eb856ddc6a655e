/*
 * Sets LikeBongmiView's userStorage field from a provider. create wraps the provider in a new
 * injector. injectMembers asks the provider for a UserStorage on each call and hands it to the
 * static injectUserStorage, which simply assigns the field. Whether successive calls receive the
 * same storage depends on the provider.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikeBongmiView_MembersInjector implements MembersInjector<LikeBongmiView> {
  private final Provider<UserStorage> userStorageProvider;

  public LikeBongmiView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<LikeBongmiView> create(Provider<UserStorage> userStorageProvider) {
    return new LikeBongmiView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(LikeBongmiView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(LikeBongmiView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
