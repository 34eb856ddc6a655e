/*
 * Supplies an NPSActivity with its UserStorage. injectMembers asks the provider for an instance on
 * each call and writes it into the activity's userStorage field. The static injectUserStorage lets
 * a caller assign a value directly, without a provider.
 */
package com.bm.android.thermometer.module.nps;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPSActivity_MembersInjector implements MembersInjector<NPSActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public NPSActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NPSActivity> create(Provider<UserStorage> userStorageProvider) {
    return new NPSActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NPSActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(NPSActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
