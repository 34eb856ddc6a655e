/*
 * Fills the userStorage field of a ForeignShareItem. Each injectMembers call fetches one
 * UserStorage from the provider and assigns it through injectUserStorage, which also accepts an
 * instance directly.
 */
package com.bm.android.thermometer.module.recommend.widgets.forgin;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForeignShareItem_MembersInjector implements MembersInjector<ForeignShareItem> {
  private final Provider<UserStorage> userStorageProvider;

  public ForeignShareItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ForeignShareItem> create(
      Provider<UserStorage> userStorageProvider) {
    return new ForeignShareItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ForeignShareItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ForeignShareItem instance, UserStorage userStorage) {
    // Assigns the field directly, so the field cannot be private.
    instance.userStorage = userStorage;
  }
}
