/*
 * Builds ShareDataViewModel instances from a MainRepository and a UserStorage, with each one taken
 * from its own provider every time a view model is requested.
 */
package com.bm.android.thermometer.module.me.partner;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.networknew.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDataViewModel_Factory implements Factory<ShareDataViewModel> {
  private final Provider<MainRepository> mainRepoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public ShareDataViewModel_Factory(Provider<MainRepository> mainRepoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ShareDataViewModel get() {
    // Both providers are resolved on every call, repository first and storage second, which is the
    // same order as the constructor parameters.
    return newInstance(mainRepoProvider.get(), userStorageProvider.get());
  }

  public static ShareDataViewModel_Factory create(Provider<MainRepository> mainRepoProvider,
      Provider<UserStorage> userStorageProvider) {
    return new ShareDataViewModel_Factory(mainRepoProvider, userStorageProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model without going
   * through providers.
   */
  public static ShareDataViewModel newInstance(MainRepository mainRepo, UserStorage userStorage) {
    return new ShareDataViewModel(mainRepo, userStorage);
  }
}
