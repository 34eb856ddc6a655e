/*
 * Builds EatingHabitsEditViewModel objects from a UserStorage provider held since construction.
 * Each get() call asks the provider for a value and passes it to newInstance, so a new view model
 * is constructed every time and nothing is cached here.
 */
package com.bm.android.thermometer.module.bodylog.diet;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EatingHabitsEditViewModel_Factory implements Factory<EatingHabitsEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public EatingHabitsEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public EatingHabitsEditViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  public static EatingHabitsEditViewModel_Factory create(
      Provider<UserStorage> userStorageProvider) {
    return new EatingHabitsEditViewModel_Factory(userStorageProvider);
  }

  /**
   * Static so a caller that already has a UserStorage can build the view model without a provider.
   */
  public static EatingHabitsEditViewModel newInstance(UserStorage userStorage) {
    return new EatingHabitsEditViewModel(userStorage);
  }
}
