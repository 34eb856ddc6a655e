/*
 * Fills the userStorage field of a BindIvyResultActivity. injectMembers takes a UserStorage from
 * the held provider and passes it to the static setter, which writes the field directly.
 */
package com.bm.android.thermometer.module.bind.ivy103;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindIvyResultActivity_MembersInjector implements MembersInjector<BindIvyResultActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BindIvyResultActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BindIvyResultActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BindIvyResultActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BindIvyResultActivity instance) {
    // The provider is asked again on every call, so whether activities share one UserStorage
    // depends on how that provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BindIvyResultActivity instance, UserStorage userStorage) {
    // Plain field assignment, so the field must be reachable from this package; whatever value
    // arrives, null included, is stored unchecked.
    instance.userStorage = userStorage;
  }
}
