/*
 * Dagger factory that builds a CourseLessonRecordManagerImpl from a UserStorage taken from its
 * provider.
 */
package com.bm.android.thermometer.storage.course;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseLessonRecordManagerImpl_Factory implements Factory<CourseLessonRecordManagerImpl> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseLessonRecordManagerImpl_Factory(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CourseLessonRecordManagerImpl get() {
    // Each call asks the provider for UserStorage and creates a new manager; this factory keeps no
    // instance.
    return newInstance(userStorageProvider.get());
  }

  public static CourseLessonRecordManagerImpl_Factory create(
      Provider<UserStorage> userStorageProvider) {
    return new CourseLessonRecordManagerImpl_Factory(userStorageProvider);
  }

  /**
   * Static path for callers that already hold a UserStorage; it skips the provider.
   */
  public static CourseLessonRecordManagerImpl newInstance(UserStorage userStorage) {
    return new CourseLessonRecordManagerImpl(userStorage);
  }
}
