/*
 * Creates AbdominalGirthEditViewModel for Dagger from two providers, one for the owning
 * AbdominalGirthEditActivity and one for UserStorage. get asks both providers for a value and
 * hands them to newInstance, which calls the view model constructor directly.
 */
package com.bm.android.thermometer.module.bodylog.abdominal;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbdominalGirthEditViewModel_Factory implements Factory<AbdominalGirthEditViewModel> {
  /**
   * Supplies the activity passed as the view model's first constructor argument.
   */
  private final Provider<AbdominalGirthEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public AbdominalGirthEditViewModel_Factory(Provider<AbdominalGirthEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public AbdominalGirthEditViewModel get() {
    // Java evaluates arguments left to right, so the activity provider is queried before the
    // UserStorage provider on each call.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static AbdominalGirthEditViewModel_Factory create(
      Provider<AbdominalGirthEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    // Same as the public constructor; neither one requests anything from the providers.
    return new AbdominalGirthEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  /**
   * Static entry point that builds the view model from a given activity and UserStorage, with no
   * provider involved.
   */
  public static AbdominalGirthEditViewModel newInstance(AbdominalGirthEditActivity activity,
      UserStorage userStorage) {
    return new AbdominalGirthEditViewModel(activity, userStorage);
  }
}
