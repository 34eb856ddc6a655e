/*
 * Constructs PdgTestViewModel instances from a PdgTestActivity provider and a UserStorage
 * provider. create() stores the two providers in a factory, and get() resolves both and delegates
 * to the static newInstance(), which holds the only direct constructor call.
 */
package com.bm.android.thermometer.module.bodylog.pdgtest;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdgTestViewModel_Factory implements Factory<PdgTestViewModel> {
  private final Provider<PdgTestActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PdgTestViewModel_Factory(Provider<PdgTestActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PdgTestViewModel get() {
    // The providers are read again on each get(), so every call yields a separately constructed
    // PdgTestViewModel.
    return newInstance(activityProvider.get(), userStorageProvider.get());
  }

  public static PdgTestViewModel_Factory create(
      Provider<PdgTestActivity> activityProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PdgTestViewModel_Factory(activityProvider, userStorageProvider);
  }

  /**
   * Usable without providers when the activity and storage are already at hand.
   */
  public static PdgTestViewModel newInstance(PdgTestActivity activity,
      UserStorage userStorage) {
    return new PdgTestViewModel(activity, userStorage);
  }
}
