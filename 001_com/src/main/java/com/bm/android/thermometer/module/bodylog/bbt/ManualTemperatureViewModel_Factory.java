/*
 * Creates ManualTemperatureViewModel instances from a ManualTemperatureActivity, a UserStorage and
 * a MarkManager. The three providers are held from construction or create, and each get call pulls
 * one value from each and passes them to the constructor in the order activity, user storage, mark
 * manager.
 */
package com.bm.android.thermometer.module.bodylog.bbt;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualTemperatureViewModel_Factory implements Factory<ManualTemperatureViewModel> {
  private final Provider<ManualTemperatureActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public ManualTemperatureViewModel_Factory(Provider<ManualTemperatureActivity> activityProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public ManualTemperatureViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(activityProvider.get(), userStorageProvider.get(), markManagerProvider.get());
  }

  public static ManualTemperatureViewModel_Factory create(
      Provider<ManualTemperatureActivity> activityProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new ManualTemperatureViewModel_Factory(activityProvider, userStorageProvider, markManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved.
   */
  public static ManualTemperatureViewModel newInstance(ManualTemperatureActivity activity,
      UserStorage userStorage, MarkManager markManager) {
    return new ManualTemperatureViewModel(activity, userStorage, markManager);
  }
}
