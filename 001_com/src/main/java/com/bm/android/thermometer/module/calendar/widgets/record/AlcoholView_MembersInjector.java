/*
 * Fills AlcoholView's userStorage field from a Provider under Dagger's MembersInjector contract.
 * injectMembers asks the provider for a UserStorage on every call and passes it to the static
 * injectUserStorage, which writes the field directly, so that field must stay non-private for this
 * class to compile.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlcoholView_MembersInjector implements MembersInjector<AlcoholView> {
  private final Provider<UserStorage> userStorageProvider;

  public AlcoholView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AlcoholView> create(Provider<UserStorage> userStorageProvider) {
    return new AlcoholView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AlcoholView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(AlcoholView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
