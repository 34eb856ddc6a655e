/*
 * Builds ContentViewModel instances for Dagger. get() pulls a UserStorage from the stored Provider
 * on every call and passes it to newInstance, so each call returns a new view model. The static
 * create and newInstance build the factory or the model without going through an existing factory
 * instance.
 */
package com.bm.android.thermometer.module.content;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public ContentViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ContentViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  public static ContentViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new ContentViewModel_Factory(userStorageProvider);
  }

  public static ContentViewModel newInstance(UserStorage userStorage) {
    return new ContentViewModel(userStorage);
  }
}
