/*
 * Sets a PrimePresentActivity's userStorage field from a Dagger Provider. injectMembers fetches
 * one UserStorage on each call and assigns it through the static injectUserStorage.
 */
package com.bm.android.thermometer.amazon.prime;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimePresentActivity_MembersInjector implements MembersInjector<PrimePresentActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimePresentActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimePresentActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PrimePresentActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimePresentActivity instance) {
    // The provider is asked again on each call, so repeat injections get the same instance only if
    // the provider's scope makes it so.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimePresentActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
