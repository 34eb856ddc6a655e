/*
 * Fills the userStorage field of a SpottingEditActivity for Dagger. create wraps a Provider, and
 * each injectMembers call takes one UserStorage from that Provider and passes it to
 * injectUserStorage, which writes the field directly.
 */
package com.bm.android.thermometer.module.bodylog.spotting;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpottingEditActivity_MembersInjector implements MembersInjector<SpottingEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public SpottingEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SpottingEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new SpottingEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SpottingEditActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so code that already holds a UserStorage can set the field without a Provider; the
   * direct write only compiles because the field is not private.
   */
  public static void injectUserStorage(SpottingEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
