/*
 * Assembles SexEditViewModel objects from three providers: the SexEditActivity, the UserStorage
 * and the MarkManager. create() packs the providers into a factory, get() resolves all three, and
 * the static newInstance() passes them to the view model constructor in that fixed order. This is
 * the only factory in the group with a third dependency.
 */
package com.bm.android.thermometer.module.bodylog.sex;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SexEditViewModel_Factory implements Factory<SexEditViewModel> {
  private final Provider<SexEditActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * The extra dependency that sets this factory apart from the two-provider factories beside it.
   */
  private final Provider<MarkManager> markManagerProvider;

  public SexEditViewModel_Factory(Provider<SexEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public SexEditViewModel get() {
    // Resolves all three providers on every call and builds a new view model; the argument order
    // activity, storage, mark manager must match the constructor.
    return newInstance(activityProvider.get(), userStorageProvider.get(), markManagerProvider.get());
  }

  public static SexEditViewModel_Factory create(
      Provider<SexEditActivity> activityProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new SexEditViewModel_Factory(activityProvider, userStorageProvider, markManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static SexEditViewModel newInstance(SexEditActivity activity,
      UserStorage userStorage, MarkManager markManager) {
    return new SexEditViewModel(activity, userStorage, markManager);
  }
}
