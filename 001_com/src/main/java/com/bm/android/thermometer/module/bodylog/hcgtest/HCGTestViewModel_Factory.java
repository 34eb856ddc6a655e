package com.bm.android.thermometer.module.bodylog.hcgtest;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HCGTestViewModel on demand. Every get() makes a new instance rather than reusing one.
 */
public final class HCGTestViewModel_Factory implements Factory<HCGTestViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public HCGTestViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public HCGTestViewModel get() {
    // UserStorage is fetched from the provider on each call, so its scope decides whether
    // instances share it.
    return newInstance(userStorageProvider.get(), markManagerProvider.get());
  }

  public static HCGTestViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new HCGTestViewModel_Factory(userStorageProvider, markManagerProvider);
  }

  public static HCGTestViewModel newInstance(UserStorage userStorage, MarkManager markManager) {
    return new HCGTestViewModel(null, userStorage, markManager);
  }
}
