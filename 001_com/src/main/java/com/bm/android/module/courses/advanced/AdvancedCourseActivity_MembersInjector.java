/*
 * Injects the user storage, mark manager and lesson record manager into an AdvancedCourseActivity.
 * The three providers are captured at construction, either directly or through create.
 * injectMembers draws one value from each provider per call and passes it to the matching static
 * setter, which assigns the activity field directly. Those fields therefore cannot be private.
 */
package com.bm.android.module.courses.advanced;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedCourseActivity_MembersInjector implements MembersInjector<AdvancedCourseActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider;

  public AdvancedCourseActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.courseLessonRecordManagerProvider = courseLessonRecordManagerProvider;
  }

  public static MembersInjector<AdvancedCourseActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider) {
    return new AdvancedCourseActivity_MembersInjector(userStorageProvider, markManagerProvider, courseLessonRecordManagerProvider);
  }

  @Override
  public void injectMembers(AdvancedCourseActivity instance) {
    // Each get runs once per injection, so whether activities share an instance depends on how the
    // provider is scoped, not on this class. The fields are set in this fixed order, and if a get
    // throws, the fields already assigned stay set.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectCourseLessonRecordManager(instance, courseLessonRecordManagerProvider.get());
  }

  public static void injectUserStorage(AdvancedCourseActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(AdvancedCourseActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  /**
   * The static setters let a caller inject an already resolved value without wrapping it in a
   * provider.
   */
  public static void injectCourseLessonRecordManager(AdvancedCourseActivity instance,
      CourseLessonRecordManager courseLessonRecordManager) {
    instance.courseLessonRecordManager = courseLessonRecordManager;
  }
}
