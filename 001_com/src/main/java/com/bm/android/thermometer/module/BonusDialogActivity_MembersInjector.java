/*
 * Injects a BonusDialogActivity's userStorage field from a Provider, asking the provider for a
 * value on each injectMembers call.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusDialogActivity_MembersInjector implements MembersInjector<BonusDialogActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusDialogActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * Factory for the injector; it only stores the provider passed in.
   */
  public static MembersInjector<BonusDialogActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusDialogActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusDialogActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so the same field assignment can be done with a UserStorage already in hand.
   */
  public static void injectUserStorage(BonusDialogActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
