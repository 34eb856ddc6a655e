/*
 * Injects the activity's userStorage field from a provider: create builds the injector, and
 * injectMembers asks the provider for a value on each call and passes it to injectUserStorage.
 */
package com.bm.android.thermometer.module.me.activity;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePurposePrimeABTestActivity_MembersInjector implements MembersInjector<ChangePurposePrimeABTestActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ChangePurposePrimeABTestActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ChangePurposePrimeABTestActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ChangePurposePrimeABTestActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ChangePurposePrimeABTestActivity instance) {
    // A fresh get per injection, so whether activities share one UserStorage depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ChangePurposePrimeABTestActivity instance,
      UserStorage userStorage) {
    // Plain field write, so userStorage in the activity must not be private.
    instance.userStorage = userStorage;
  }
}
