/*
 * Fills the userStorage field of a BonusWebViewActivity through Dagger's MembersInjector. create
 * wraps a Provider, and injectMembers takes one UserStorage from it per call and passes it to
 * injectUserStorage.
 */
package com.bm.android.thermometer.module.me.bonus;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusWebViewActivity_MembersInjector implements MembersInjector<BonusWebViewActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BonusWebViewActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusWebViewActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BonusWebViewActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BonusWebViewActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BonusWebViewActivity instance, UserStorage userStorage) {
    // Writes the field directly, so it can stay package-private rather than needing a setter.
    instance.userStorage = userStorage;
  }
}
