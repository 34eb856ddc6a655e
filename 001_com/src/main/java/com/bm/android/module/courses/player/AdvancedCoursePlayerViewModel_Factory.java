package com.bm.android.module.courses.player;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AdvancedCoursePlayerViewModel on every get(). Nothing is cached, so each call
 * returns a distinct instance.
 */
public final class AdvancedCoursePlayerViewModel_Factory implements Factory<AdvancedCoursePlayerViewModel> {
  private final Provider<AdvancedCoursePlayerActivity> activityProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public AdvancedCoursePlayerViewModel_Factory(
      Provider<AdvancedCoursePlayerActivity> activityProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.userStorageProvider = userStorageProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public AdvancedCoursePlayerViewModel get() {
    // All three providers are queried at call time: the screen first, then user storage, then the
    // course repository. The constructor takes the screen, then the repository, then user storage.
    return newInstance(activityProvider.get(), userStorageProvider.get(), courseRepositoryProvider.get());
  }

  public static AdvancedCoursePlayerViewModel_Factory create(
      Provider<AdvancedCoursePlayerActivity> activityProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new AdvancedCoursePlayerViewModel_Factory(activityProvider, userStorageProvider, courseRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and need no providers.
   */
  public static AdvancedCoursePlayerViewModel newInstance(AdvancedCoursePlayerActivity activity,
      UserStorage userStorage, CourseRepository courseRepository) {
    return new AdvancedCoursePlayerViewModel(activity, courseRepository, userStorage);
  }
}
