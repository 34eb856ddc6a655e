/*
 * Dagger factory that gets a CourseLessonRecordManager by passing a provided UserStorage to the
 * provide method of the CourseLessonServiceModule singleton.
 */
package com.bm.android.thermometer.storage.course;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseLessonServiceModule_ProvideCourseLessonRecordManagerFactory implements Factory<CourseLessonRecordManager> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseLessonServiceModule_ProvideCourseLessonRecordManagerFactory(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CourseLessonRecordManager get() {
    // Fetches UserStorage on every call; whether the same manager comes back depends on the module
    // method.
    return provideCourseLessonRecordManager(userStorageProvider.get());
  }

  public static CourseLessonServiceModule_ProvideCourseLessonRecordManagerFactory create(
      Provider<UserStorage> userStorageProvider) {
    return new CourseLessonServiceModule_ProvideCourseLessonRecordManagerFactory(userStorageProvider);
  }

  public static CourseLessonRecordManager provideCourseLessonRecordManager(UserStorage userStorage) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out a null
    // manager.
    return Preconditions.checkNotNullFromProvides(CourseLessonServiceModule.INSTANCE.provideCourseLessonRecordManager(userStorage));
  }
}
