/*
 * Dagger uses this factory to create CourseViewModel instances from a CoursesActivity, a course
 * repository and user storage. get resolves the three stored providers on every call and forwards
 * the results to newInstance, which calls the view model constructor directly. create is a static
 * wrapper around the constructor.
 */
package com.bm.android.module.courses.lesson;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CourseViewModel from three providers. Each get() call asks all of them again, so sharing
 * depends on their scoping.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  // Providers are queried only in get, so constructing the factory never creates its dependencies.
  private final Provider<CoursesActivity> activityProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CourseViewModel_Factory(Provider<CoursesActivity> activityProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CourseViewModel get() {
    // The activity, then the repository, then user storage, matching the constructor order.
    return newInstance(activityProvider.get(), courseRepositoryProvider.get(), userStorageProvider.get());
  }

  public static CourseViewModel_Factory create(Provider<CoursesActivity> activityProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CourseViewModel_Factory(activityProvider, courseRepositoryProvider, userStorageProvider);
  }

  // Bypasses the providers, for callers that already have the three instances at hand.
  public static CourseViewModel newInstance(CoursesActivity activity,
      CourseRepository courseRepository, UserStorage userStorage) {
    return new CourseViewModel(activity, courseRepository, userStorage);
  }
}
