/*
 * Fills the userStorage field of a PrimeItemGroup. The instance keeps one Provider, and
 * injectMembers asks it for a value on each call and passes that value to the static
 * injectUserStorage. That method writes the field directly, and it can also be called alone with a
 * value the caller already holds.
 */
package com.bm.android.thermometer.module.prime.unsub;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeItemGroup_MembersInjector implements MembersInjector<PrimeItemGroup> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeItemGroup_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeItemGroup> create(Provider<UserStorage> userStorageProvider) {
    return new PrimeItemGroup_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeItemGroup instance) {
    // The provider is asked again on every injection, so a repeat call overwrites the field with
    // whatever the provider returns at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeItemGroup instance, UserStorage userStorage) {
    // A plain field assignment, so userStorage must be visible from this package, that is, not
    // private.
    instance.userStorage = userStorage;
  }
}
