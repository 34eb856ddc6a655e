/*
 * Sets the userStorage field on an existing TribeSearchResultFragment. injectMembers asks the
 * provider for a UserStorage every time it runs and writes it through injectUserStorage. Because
 * of this direct field write, the field must not be private, and it holds nothing until injection
 * has run on the fragment.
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
public final class TribeSearchResultFragment_MembersInjector implements MembersInjector<TribeSearchResultFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public TribeSearchResultFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TribeSearchResultFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new TribeSearchResultFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TribeSearchResultFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(TribeSearchResultFragment instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
