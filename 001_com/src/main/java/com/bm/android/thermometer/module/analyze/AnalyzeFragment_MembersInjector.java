/*
 * Fills AnalyzeFragment's injected UserStorage field from a Provider: create wraps the provider,
 * and injectMembers takes one instance per call and passes it to the static injectUserStorage.
 */
package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyzeFragment_MembersInjector implements MembersInjector<AnalyzeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public AnalyzeFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AnalyzeFragment> create(Provider<UserStorage> userStorageProvider) {
    return new AnalyzeFragment_MembersInjector(userStorageProvider);}

  @Override
  public void injectMembers(AnalyzeFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Writes the field directly, so userStorage must stay non-private in AnalyzeFragment.
  public static void injectUserStorage(AnalyzeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
