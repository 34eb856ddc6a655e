/*
 * Builds EmotionEditViewModel instances for Dagger from a UserStorage provider. get() asks the
 * provider again on each call and hands the result to newInstance, so every call yields a new view
 * model and not a shared one.
 */
package com.bm.android.thermometer.module.bodylog.emotion;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmotionEditViewModel_Factory implements Factory<EmotionEditViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public EmotionEditViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public EmotionEditViewModel get() {
    return newInstance(userStorageProvider.get());
  }

  /**
   * create() only wraps the provider and does not call it; the provider is first asked when get()
   * runs.
   */
  public static EmotionEditViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
    return new EmotionEditViewModel_Factory(userStorageProvider);
  }

  public static EmotionEditViewModel newInstance(UserStorage userStorage) {
    return new EmotionEditViewModel();
  }
}
