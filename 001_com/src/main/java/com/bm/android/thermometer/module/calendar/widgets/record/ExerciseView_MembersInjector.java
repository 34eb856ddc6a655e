/*
 * Fills the userStorage field of an ExerciseView from a provider. The constructor and create only
 * store the provider, and injectMembers asks it for a value on each call and hands that value to
 * injectUserStorage.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseView_MembersInjector implements MembersInjector<ExerciseView> {
  private final Provider<UserStorage> userStorageProvider;

  public ExerciseView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ExerciseView> create(Provider<UserStorage> userStorageProvider) {
    return new ExerciseView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ExerciseView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the view's package.
   */
  public static void injectUserStorage(ExerciseView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
