/*
 * Supplies BonusRedeemedFragment's userStorage field from a Provider. create and the constructor
 * only keep the provider. Each injectMembers call fetches a UserStorage from it and writes it
 * straight into the fragment's package-visible field through injectUserStorage, which can also be
 * called directly with a ready instance.
 */
package com.bm.android.thermometer.bonus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  public static void injectUserStorage(BonusRedeemedFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
