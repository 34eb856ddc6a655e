/*
 * Sets the userStorage field of an already-built TrainingActivity from a Dagger Provider held
 * since construction. Each injectMembers call fetches a value from the provider afresh, so sharing
 * depends on the provider's binding.
 */
package com.bm.android.module.lilac.train;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingActivity_MembersInjector implements MembersInjector<TrainingActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public TrainingActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TrainingActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new TrainingActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TrainingActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static so the field can be set with a known value and no provider; a null argument is stored
   * as is.
   */
  public static void injectUserStorage(TrainingActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
