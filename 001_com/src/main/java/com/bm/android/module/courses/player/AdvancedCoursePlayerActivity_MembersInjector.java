/*
 * Fills the userStorage and courseLessonRecordManager fields of an AdvancedCoursePlayerActivity
 * from two providers held since construction. injectMembers asks each provider for a value and
 * passes it to the matching static inject method, which writes the field directly. Those static
 * methods can also be called alone to set one field.
 */
package com.bm.android.module.courses.player;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdvancedCoursePlayerActivity_MembersInjector implements MembersInjector<AdvancedCoursePlayerActivity> {
  private final Provider<UserStorage> userStorageProvider;

  // Asked once per injectMembers call, so activities share one CourseLessonRecordManager only if
  // this provider returns the same object each time.
  private final Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider;

  public AdvancedCoursePlayerActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider,
      Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.courseLessonRecordManagerProvider = courseLessonRecordManagerProvider;
  }

  public static MembersInjector<AdvancedCoursePlayerActivity> create(
      Provider<UserStorage> userStorageProvider,
      Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider) {
    return new AdvancedCoursePlayerActivity_MembersInjector(userStorageProvider, courseLessonRecordManagerProvider);
  }

  @Override
  public void injectMembers(AdvancedCoursePlayerActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    // Runs after userStorage is set; if courseLessonRecordManagerProvider.get() throws, the
    // activity keeps its new userStorage but no record manager.
    injectCourseLessonRecordManager(instance, courseLessonRecordManagerProvider.get());
  }

  public static void injectUserStorage(AdvancedCoursePlayerActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectCourseLessonRecordManager(AdvancedCoursePlayerActivity instance,
      CourseLessonRecordManager courseLessonRecordManager) {
    // This direct write needs the field to be non-private and visible from this package.
    instance.courseLessonRecordManager = courseLessonRecordManager;
  }
}
