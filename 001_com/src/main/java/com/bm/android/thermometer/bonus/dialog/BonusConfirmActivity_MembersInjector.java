/*
 * Fills a BonusConfirmActivity's userStorage field from a provider during Dagger member injection.
 * injectMembers resolves the provider once per call and hands the value to the static setter,
 * which can also be called on its own.
 */
package com.bm.android.thermometer.bonus.dialog;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusConfirmActivity_MembersInjector implements MembersInjector<BonusConfirmActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusConfirmActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusConfirmActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusConfirmActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusConfirmActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BonusConfirmActivity instance, UserStorage userStorage) {
    // The field is written directly, so it cannot be private to the activity.
    instance.userStorage = userStorage;
  }
}
