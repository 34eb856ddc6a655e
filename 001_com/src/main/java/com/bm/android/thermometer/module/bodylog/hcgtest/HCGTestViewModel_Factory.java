/*
 * Builds HCGTestViewModel instances for Dagger by taking an activity, a UserStorage and a
 * MarkManager from three providers and passing them to the view model's constructor. The providers
 * are stored once when the factory is made. Each get call asks all three again, so the scope of
 * each binding decides whether view models share those objects.
 */
package com.bm.android.thermometer.module.bodylog.hcgtest;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HCGTestViewModel_Factory implements Factory<HCGTestViewModel> {
  private final Provider<HCGTestActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public HCGTestViewModel_Factory(Provider<HCGTestActivity> activityProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public HCGTestViewModel get() {
    // Providers are queried in constructor-argument order: the activity first, then user storage,
    // then the mark manager.
    return newInstance(activityProvider.get(), userStorageProvider.get(), markManagerProvider.get());
  }

  public static HCGTestViewModel_Factory create(
      Provider<HCGTestActivity> activityProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new HCGTestViewModel_Factory(activityProvider, userStorageProvider, markManagerProvider);
  }

  public static HCGTestViewModel newInstance(HCGTestActivity activity,
      UserStorage userStorage, MarkManager markManager) {
    return new HCGTestViewModel(activity, userStorage, markManager);
  }
}
