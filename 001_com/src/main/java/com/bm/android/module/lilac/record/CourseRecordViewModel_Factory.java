/*
 * Builds CourseRecordViewModel instances for Dagger. get asks the held UserStorage provider for a
 * value on each call and passes it to newInstance, which can also be called directly by code that
 * already holds a UserStorage.
 */
package com.bm.android.module.lilac.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRecordViewModel_Factory implements Factory<CourseRecordViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseRecordViewModel_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CourseRecordViewModel get() {
    // A new view model is made on every call, and whether the UserStorage is shared depends on
    // that binding's scope, not on this factory.
    return newInstance(userStorageProvider.get());
  }

  public static CourseRecordViewModel_Factory create(
      Provider<UserStorage> userStorageProvider) {
    return new CourseRecordViewModel_Factory(userStorageProvider);
  }

  public static CourseRecordViewModel newInstance(UserStorage userStorage) {
    return new CourseRecordViewModel(userStorage);
  }
}
