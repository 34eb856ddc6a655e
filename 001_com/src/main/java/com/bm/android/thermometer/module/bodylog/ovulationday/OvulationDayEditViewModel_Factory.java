/*
 * Builds OvulationDayEditViewModel objects by taking an OvulationDayEditActivity and a UserStorage
 * from two injected providers. create() wraps the providers in a factory, get() resolves them, and
 * the static newInstance() runs the constructor, so callers that already hold both objects can
 * skip the providers.
 */
package com.bm.android.thermometer.module.bodylog.ovulationday;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OvulationDayEditViewModel_Factory implements Factory<OvulationDayEditViewModel> {
  private final Provider<OvulationDayEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public OvulationDayEditViewModel_Factory(Provider<OvulationDayEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public OvulationDayEditViewModel get() {
    // Both providers are queried on every call, and a new view model is constructed each time; the
    // argument order must match the constructor, activity first.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static OvulationDayEditViewModel_Factory create(
      Provider<OvulationDayEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new OvulationDayEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static OvulationDayEditViewModel newInstance(OvulationDayEditActivity activity,
      UserStorage userStorage) {
    return new OvulationDayEditViewModel(activity, userStorage);
  }
}
