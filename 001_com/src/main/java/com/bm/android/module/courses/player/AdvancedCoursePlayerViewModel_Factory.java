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
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public AdvancedCoursePlayerViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public AdvancedCoursePlayerViewModel get() {
    // Both providers are queried at call time: user storage first, then the course repository. The
    // constructor takes the screen (not injected, so null), then the repository, then user storage.
    return newInstance(userStorageProvider.get(), courseRepositoryProvider.get());
  }

  public static AdvancedCoursePlayerViewModel_Factory create(
      Provider<UserStorage> userStorageProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new AdvancedCoursePlayerViewModel_Factory(userStorageProvider, courseRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static AdvancedCoursePlayerViewModel newInstance(UserStorage userStorage,
      CourseRepository courseRepository) {
    return new AdvancedCoursePlayerViewModel(null, courseRepository, userStorage);
  }
}
