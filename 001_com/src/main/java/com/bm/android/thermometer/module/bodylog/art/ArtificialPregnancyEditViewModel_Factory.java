/*
 * Creates ArtificialPregnancyEditViewModel for Dagger from two providers: one for the owning
 * ArtificialPregnancyEditActivity and one for UserStorage. get draws one value from each provider
 * on every call and passes them to newInstance, which calls the view model constructor directly.
 */
package com.bm.android.thermometer.module.bodylog.art;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtificialPregnancyEditViewModel_Factory implements Factory<ArtificialPregnancyEditViewModel> {
  /**
   * Supplies the activity given to the view model as its first constructor argument.
   */
  private final Provider<ArtificialPregnancyEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public ArtificialPregnancyEditViewModel_Factory(
      Provider<ArtificialPregnancyEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ArtificialPregnancyEditViewModel get() {
    // Java evaluates arguments left to right, so the activity provider is called before the
    // UserStorage provider, and each call produces a new view model.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  /**
   * Does the same as the public constructor; neither asks the providers for values.
   */
  public static ArtificialPregnancyEditViewModel_Factory create(
      Provider<ArtificialPregnancyEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new ArtificialPregnancyEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  /**
   * Static entry point that builds the view model from a given activity and UserStorage, with no
   * provider involved.
   */
  public static ArtificialPregnancyEditViewModel newInstance(
      ArtificialPregnancyEditActivity activity, UserStorage userStorage) {
    return new ArtificialPregnancyEditViewModel(activity, userStorage);
  }
}
