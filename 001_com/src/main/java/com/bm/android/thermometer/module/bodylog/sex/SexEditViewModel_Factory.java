package com.bm.android.thermometer.module.bodylog.sex;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SexEditViewModel_Factory implements Factory<SexEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public SexEditViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  @Override
  public SexEditViewModel get() {
    // Each call resolves UserStorage again and returns a new SexEditViewModel. No instance is
    // reused.
    return newInstance(userStorageProvider.get(), markManagerProvider.get());
  }

  public static SexEditViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new SexEditViewModel_Factory(userStorageProvider, markManagerProvider);
  }

  public static SexEditViewModel newInstance(UserStorage userStorage, MarkManager markManager) {
    return new SexEditViewModel(null, userStorage, markManager);
  }
}
