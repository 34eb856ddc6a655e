/*
 * Sets the userStorage field on an existing TribeSearchTagFragment. Each injectMembers call
 * resolves a UserStorage from the provider and stores it via the static injectUserStorage. The
 * field is assigned directly, so it must be visible within this package, and it stays unset until
 * injection happens.
 */
package com.bm.android.module.userstory.search;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class TribeSearchTagFragment_MembersInjector implements MembersInjector<TribeSearchTagFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public TribeSearchTagFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TribeSearchTagFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new TribeSearchTagFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TribeSearchTagFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(TribeSearchTagFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
