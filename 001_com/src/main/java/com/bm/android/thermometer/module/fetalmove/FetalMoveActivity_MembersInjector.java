/*
 * Fills the userStorage field of an existing FetalMoveActivity as a Dagger MembersInjector, using
 * the UserStorage provider passed to the constructor or to create.
 */
package com.bm.android.thermometer.module.fetalmove;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetalMoveActivity_MembersInjector implements MembersInjector<FetalMoveActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public FetalMoveActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<FetalMoveActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new FetalMoveActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(FetalMoveActivity instance) {
    // The provider is queried afresh on each injection, so whether instances are shared depends on
    // how that provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectUserStorage(FetalMoveActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
