/*
 * Sets the userStorage field of an LhTestActivity. The Provider passed to the constructor or to
 * create is stored. Each injectMembers call obtains a UserStorage from it and hands that to
 * injectUserStorage for a direct field write.
 */
package com.bm.android.thermometer.module.bodylog.lhtest;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LhTestActivity_MembersInjector implements MembersInjector<LhTestActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public LhTestActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<LhTestActivity> create(Provider<UserStorage> userStorageProvider) {
    return new LhTestActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(LhTestActivity instance) {
    // The Provider is asked on every call. Reuse of one UserStorage follows its binding scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This static setter fills the field without a Provider. The field must be visible from this
   * package.
   */
  public static void injectUserStorage(LhTestActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
