/*
 * Fills the userStorage field of a BabyNameFragment. injectMembers reads a UserStorage from the
 * held provider and passes it to the static injectUserStorage, which assigns the field directly.
 */
package com.bm.android.module.record.babyname;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyNameFragment_MembersInjector implements MembersInjector<BabyNameFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public BabyNameFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BabyNameFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new BabyNameFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BabyNameFragment instance) {
    // The provider is read on every injection, so whether fragments share a UserStorage depends on
    // how it is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BabyNameFragment instance, UserStorage userStorage) {
    // Assigning the field directly requires userStorage to be visible to this package, so it
    // cannot be private.
    instance.userStorage = userStorage;
  }
}
