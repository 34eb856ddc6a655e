/*
 * Creates BindServiceViewModel instances for Dagger. It stores a UserStorage provider and a
 * BindDeviceRepo provider, resolves both on each get(), and passes them to newInstance, which
 * invokes the constructor.
 */
package com.bm.android.thermometer.module.bind;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.bind.network.BindDeviceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindServiceViewModel_Factory implements Factory<BindServiceViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<BindDeviceRepo> bindRepoProvider;

  public BindServiceViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<BindDeviceRepo> bindRepoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.bindRepoProvider = bindRepoProvider;
  }

  @Override
  public BindServiceViewModel get() {
    // Each call builds a new view model, while the repository and storage objects may be shared,
    // depending on their bindings.
    return newInstance(userStorageProvider.get(), bindRepoProvider.get());
  }

  public static BindServiceViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<BindDeviceRepo> bindRepoProvider) {
    return new BindServiceViewModel_Factory(userStorageProvider, bindRepoProvider);
  }

  public static BindServiceViewModel newInstance(UserStorage userStorage, BindDeviceRepo bindRepo) {
    return new BindServiceViewModel(userStorage, bindRepo);
  }
}
