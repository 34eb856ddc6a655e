package com.bm.android.thermometer.module.bodylog.fundalheight;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates each FundalHeightEditViewModel from a UserStorage supplied by the provider.
 */
public final class FundalHeightEditViewModel_Factory implements Factory<FundalHeightEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public FundalHeightEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public FundalHeightEditViewModel get() {
    // The provider is asked again on every call, so each get() builds a new view model.
    return newInstance(userStorageProvider.get());
  }

  public static FundalHeightEditViewModel_Factory create(
      Provider<UserStorage> userStorageProvider) {
    return new FundalHeightEditViewModel_Factory(userStorageProvider);
  }

  public static FundalHeightEditViewModel newInstance(UserStorage userStorage) {
    return new FundalHeightEditViewModel(null, userStorage);
  }
}
