/*
 * Fills SearchFragment's injected userStorage field. injectMembers takes a UserStorage from the
 * held Provider and assigns it through the static helper; the fragment's search requests later
 * read the user id from it.
 */
package com.bm.android.thermometer.article.fragment;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public SearchFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<UserStorage> userStorageProvider) {
    return new SearchFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The provider is queried on each injection, so whether one UserStorage is reused depends on
    // the binding's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.article.fragment.SearchFragment.userStorage")
  public static void injectUserStorage(SearchFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
