/*
 * Produces AlcoholEditViewModel for Dagger from a provider of the AlcoholEditActivity and a
 * provider of UserStorage. get pulls one value from each provider and passes both to newInstance,
 * which invokes the constructor.
 */
package com.bm.android.thermometer.module.bodylog.alcohol;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlcoholEditViewModel_Factory implements Factory<AlcoholEditViewModel> {
  /**
   * Supplies the activity that becomes the view model's first constructor argument.
   */
  private final Provider<AlcoholEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public AlcoholEditViewModel_Factory(Provider<AlcoholEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * Arguments are evaluated left to right, so the activity is fetched before UserStorage.
   */
  @Override
  public AlcoholEditViewModel get() {
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored, not queried.
   */
  public static AlcoholEditViewModel_Factory create(
      Provider<AlcoholEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new AlcoholEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  /**
   * Builds the view model from a given activity and UserStorage, bypassing any provider.
   */
  public static AlcoholEditViewModel newInstance(AlcoholEditActivity activity,
      UserStorage userStorage) {
    return new AlcoholEditViewModel(activity, userStorage);
  }
}
