/*
 * Supplies PillEditViewModel objects built from a PillEditActivity and a UserStorage, each taken
 * from its own provider. create() builds the factory around those providers, and get() resolves
 * them and passes the results to newInstance(), which calls the view model constructor.
 */
package com.bm.android.thermometer.module.bodylog.pill;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PillEditViewModel_Factory implements Factory<PillEditViewModel> {
  private final Provider<PillEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PillEditViewModel_Factory(Provider<PillEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PillEditViewModel get() {
    // Nothing is cached here, so each get() resolves both providers again and returns a new view
    // model.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static PillEditViewModel_Factory create(
      Provider<PillEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PillEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  /**
   * Static entry point that constructs directly from ready dependencies.
   */
  public static PillEditViewModel newInstance(PillEditActivity activity,
      UserStorage userStorage) {
    return new PillEditViewModel(activity, userStorage);
  }
}
