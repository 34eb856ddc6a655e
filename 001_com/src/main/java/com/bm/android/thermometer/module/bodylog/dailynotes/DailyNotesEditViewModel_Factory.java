package com.bm.android.thermometer.module.bodylog.dailynotes;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each DailyNotesEditViewModel from an activity and a UserStorage supplied by the
 * providers.
 */
public final class DailyNotesEditViewModel_Factory implements Factory<DailyNotesEditViewModel> {
  private final Provider<DailyNotesEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public DailyNotesEditViewModel_Factory(Provider<DailyNotesEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public DailyNotesEditViewModel get() {
    // The providers are asked again on every call, so each get() builds a new view model.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static DailyNotesEditViewModel_Factory create(
      Provider<DailyNotesEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new DailyNotesEditViewModel_Factory(activityProvider, userStorageProvider);
  }

  public static DailyNotesEditViewModel newInstance(DailyNotesEditActivity activity,
      UserStorage userStorage) {
    return new DailyNotesEditViewModel(activity, userStorage);
  }
}
