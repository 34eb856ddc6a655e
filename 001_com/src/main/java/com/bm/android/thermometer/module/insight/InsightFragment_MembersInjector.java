/*
 * Fills an InsightFragment's userStorage field from a Provider when Dagger injects the fragment's
 * members.
 */
package com.bm.android.thermometer.module.insight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightFragment_MembersInjector implements MembersInjector<InsightFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public InsightFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<InsightFragment> create(Provider<UserStorage> userStorageProvider) {
    return new InsightFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(InsightFragment instance) {
    // Asks the provider for a UserStorage on each injection; whether that is a shared instance
    // depends on how the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static so callers can inject a known UserStorage without a provider; the field must not be
   * private for this assignment to compile.
   */
  public static void injectUserStorage(InsightFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
