/*
 * Sets the userStorage field of an ExerciseEditActivity. The constructor or create keeps a
 * Provider, and on each injectMembers call it asks that Provider for a UserStorage and passes it
 * to injectUserStorage, which writes the field directly.
 */
package com.bm.android.thermometer.module.bodylog.exercise;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseEditActivity_MembersInjector implements MembersInjector<ExerciseEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ExerciseEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ExerciseEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ExerciseEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ExerciseEditActivity instance) {
    // get() is called on every injection, so whether two activities share one UserStorage depends
    // on how the Provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This is static so a caller that already holds a UserStorage can set the field without a
   * Provider. It needs the field to be visible from this package.
   */
  public static void injectUserStorage(ExerciseEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
