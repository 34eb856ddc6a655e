/*
 * Fills the userStorage field of a RingDetailActivity. injectMembers asks the held provider for a
 * UserStorage and passes it to the static setter, which assigns the field.
 */
package com.bm.android.thermometer.module.bind.ring;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingDetailActivity_MembersInjector implements MembersInjector<RingDetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public RingDetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<RingDetailActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new RingDetailActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(RingDetailActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(RingDetailActivity instance, UserStorage userStorage) {
    // Plain field write with no null check; the field must be visible from this package.
    instance.userStorage = userStorage;
  }
}
