/*
 * A Dagger MembersInjector that fills SalivaView.userStorage: injectMembers asks the provider for
 * a UserStorage on each call and passes it to the static injectUserStorage, which assigns the
 * field directly.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalivaView_MembersInjector implements MembersInjector<SalivaView> {
  private final Provider<UserStorage> userStorageProvider;

  public SalivaView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SalivaView> create(Provider<UserStorage> userStorageProvider) {
    return new SalivaView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SalivaView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(SalivaView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
