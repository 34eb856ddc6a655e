/*
 * Fills the userStorage field of an AnalyzeContainerFragment. create or the constructor stores the
 * provider, and injectMembers pulls one value from it per call and hands it to the static setter.
 * Callers can also use the setter directly with an instance they already hold.
 */
package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyzeContainerFragment_MembersInjector implements MembersInjector<AnalyzeContainerFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public AnalyzeContainerFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AnalyzeContainerFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new AnalyzeContainerFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AnalyzeContainerFragment instance) {
    // get() runs on every injection, so whether fragments share one UserStorage depends on how the
    // provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(AnalyzeContainerFragment instance,
      UserStorage userStorage) {
    // Plain field write with no check, so the field must be reachable from this package, and a
    // null argument leaves it null.
    instance.userStorage = userStorage;
  }
}
