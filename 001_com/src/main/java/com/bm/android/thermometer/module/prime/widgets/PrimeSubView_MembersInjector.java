/*
 * Fills a PrimeSubView's userStorage field. injectMembers pulls a UserStorage from the provider on
 * each call and passes it to the static injectUserStorage, which assigns the package-visible field
 * directly and can also be called on its own with a ready instance.
 */
package com.bm.android.thermometer.module.prime.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeSubView_MembersInjector implements MembersInjector<PrimeSubView> {
  private final Provider<UserStorage> userStorageProvider;

  public PrimeSubView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PrimeSubView> create(Provider<UserStorage> userStorageProvider) {
    return new PrimeSubView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PrimeSubView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PrimeSubView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
