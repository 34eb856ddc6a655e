package com.bm.android.module.courses.lesson;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CourseViewModel from two providers. Each get() call asks both providers again, so sharing
 * depends on their scoping.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CourseViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CourseViewModel get() {
    // The repository is read before user storage, matching the constructor order.
    return newInstance(courseRepositoryProvider.get(), userStorageProvider.get());
  }

  public static CourseViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CourseViewModel_Factory(courseRepositoryProvider, userStorageProvider);
  }

  // Builds the ViewModel directly from instances. The argument order must match the
  // CourseViewModel constructor.
  public static CourseViewModel newInstance(CourseRepository courseRepository,
      UserStorage userStorage) {
    return new CourseViewModel(null, courseRepository, userStorage);
  }
}
