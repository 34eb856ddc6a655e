/*
 * Fills the userStorage field of an AlcoholEditActivity with a UserStorage taken from the provider
 * given at construction.
 */
package com.bm.android.thermometer.module.bodylog.alcohol;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlcoholEditActivity_MembersInjector implements MembersInjector<AlcoholEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public AlcoholEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AlcoholEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new AlcoholEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(AlcoholEditActivity instance) {
    // The provider's get runs at each injection, so each activity instance gets whatever the
    // provider supplies then.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so the field can be set from a value in hand.
   */
  public static void injectUserStorage(AlcoholEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
