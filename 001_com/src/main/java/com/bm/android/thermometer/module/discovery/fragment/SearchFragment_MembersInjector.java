/*
 * Injects SearchFragment's one field, userStorage, by taking a value from the held provider and
 * assigning it straight to the package-visible field. injectMembers calls the static
 * injectUserStorage, which can also be called alone with a ready value.
 */
package com.bm.android.thermometer.module.discovery.fragment;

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
    // Calls get on each injection; whether that returns the same instance each time depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.discovery.fragment.SearchFragment.userStorage")
  public static void injectUserStorage(SearchFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
