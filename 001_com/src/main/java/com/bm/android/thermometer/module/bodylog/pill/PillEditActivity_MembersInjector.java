/*
 * Injects a UserStorage into a PillEditActivity. injectMembers takes a value from the provider
 * stored at construction and writes it through the static injectUserStorage.
 */
package com.bm.android.thermometer.module.bodylog.pill;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PillEditActivity_MembersInjector implements MembersInjector<PillEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public PillEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PillEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new PillEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(PillEditActivity instance) {
    // A new get happens on each injection, so the provider's scope decides whether instances share
    // storage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PillEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
