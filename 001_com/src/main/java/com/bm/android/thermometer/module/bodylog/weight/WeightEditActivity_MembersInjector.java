/*
 * Fills the userStorage field of a WeightEditActivity for Dagger. create wraps a Provider, and
 * each injectMembers call takes one UserStorage from that Provider and passes it to
 * injectUserStorage, which writes the field directly.
 */
package com.bm.android.thermometer.module.bodylog.weight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightEditActivity_MembersInjector implements MembersInjector<WeightEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public WeightEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<WeightEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new WeightEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(WeightEditActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so code that already holds a UserStorage can set the field without a Provider; the
   * direct write only compiles because the field is not private.
   */
  public static void injectUserStorage(WeightEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
