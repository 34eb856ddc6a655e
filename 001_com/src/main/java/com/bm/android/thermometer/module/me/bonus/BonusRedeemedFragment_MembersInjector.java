/*
 * Fills the userStorage field of a BonusRedeemedFragment through Dagger's MembersInjector. create
 * wraps a Provider, and injectMembers fetches one UserStorage from it per call and hands it to
 * injectUserStorage, which assigns the field directly.
 */
package com.bm.android.thermometer.module.me.bonus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusRedeemedFragment_MembersInjector implements MembersInjector<BonusRedeemedFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusRedeemedFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusRedeemedFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusRedeemedFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusRedeemedFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BonusRedeemedFragment instance,
      UserStorage userStorage) {
    // Assigns whatever the provider returned, with no null check.
    instance.userStorage = userStorage;
  }
}
