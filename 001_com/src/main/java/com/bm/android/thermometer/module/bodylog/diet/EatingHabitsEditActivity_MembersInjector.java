/*
 * Fills the userStorage field of an existing EatingHabitsEditActivity with a value from a provider
 * held since construction. injectMembers asks the provider afresh on each call, and the static
 * injectUserStorage carries out the same assignment when the caller already has a UserStorage.
 */
package com.bm.android.thermometer.module.bodylog.diet;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EatingHabitsEditActivity_MembersInjector implements MembersInjector<EatingHabitsEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public EatingHabitsEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<EatingHabitsEditActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new EatingHabitsEditActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(EatingHabitsEditActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(EatingHabitsEditActivity instance,
      UserStorage userStorage) {
    // Plain field write with no null check; the field must be reachable from this package.
    instance.userStorage = userStorage;
  }
}
