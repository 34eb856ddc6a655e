/*
 * Populates three fields of a SubCourseActivity: userStorage, markManager and
 * courseLessonRecordManager. injectMembers requests one value from each provider in that order and
 * hands each to a matching static setter that assigns the field directly. The constructor and
 * create take the providers in the same order.
 */
package com.bm.android.module.courses.subCourse;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCourseActivity_MembersInjector implements MembersInjector<SubCourseActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  /**
   * A provider is held rather than a value, so nothing is fetched until injectMembers runs.
   */
  private final Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider;

  public SubCourseActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.courseLessonRecordManagerProvider = courseLessonRecordManagerProvider;
  }

  public static MembersInjector<SubCourseActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<CourseLessonRecordManager> courseLessonRecordManagerProvider) {
    return new SubCourseActivity_MembersInjector(userStorageProvider, markManagerProvider, courseLessonRecordManagerProvider);
  }

  @Override
  public void injectMembers(SubCourseActivity instance) {
    // Providers are called in field order, so if one throws, the fields set before it stay set and
    // the later ones are left untouched.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectCourseLessonRecordManager(instance, courseLessonRecordManagerProvider.get());
  }

  public static void injectUserStorage(SubCourseActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(SubCourseActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  /**
   * Public and static, so a caller can set this one field without the other two or any provider.
   */
  public static void injectCourseLessonRecordManager(SubCourseActivity instance,
      CourseLessonRecordManager courseLessonRecordManager) {
    instance.courseLessonRecordManager = courseLessonRecordManager;
  }
}
