/*
 * Dagger uses this factory to create CourseDetailViewModel instances. The constructor only stores
 * four providers. get resolves all of them on every call and hands the results to newInstance,
 * which calls the view model constructor. create is a static shortcut for the constructor with the
 * same providers.
 */
package com.bm.android.module.courses.detail;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.thermometer.basic.ad.IAdManager;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CourseDetailViewModel from four providers. Every get() call asks each provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailViewModel_Factory implements Factory<CourseDetailViewModel> {
  // The providers are read only inside get and never at construction, so building the factory does
  // not create any dependency.
  private final Provider<CourseDetailActivity> activityProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<IAdManager> adManagerProvider;

  public CourseDetailViewModel_Factory(Provider<CourseDetailActivity> activityProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserStorage> userStorageProvider, Provider<IAdManager> adManagerProvider) {
    this.activityProvider = activityProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public CourseDetailViewModel get() {
    // The providers are read in constructor order: activity, then repository, then user storage,
    // then ad manager.
    return newInstance(activityProvider.get(), courseRepositoryProvider.get(), userStorageProvider.get(), adManagerProvider.get());
  }

  // Same as calling the constructor; each call returns a new factory object rather than a shared
  // one.
  public static CourseDetailViewModel_Factory create(
      Provider<CourseDetailActivity> activityProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserStorage> userStorageProvider, Provider<IAdManager> adManagerProvider) {
    return new CourseDetailViewModel_Factory(activityProvider, courseRepositoryProvider, userStorageProvider, adManagerProvider);
  }

  // Takes instances that are already resolved, so a caller that holds them can build the view
  // model without going through any provider.
  public static CourseDetailViewModel newInstance(CourseDetailActivity activity,
      CourseRepository courseRepository, UserStorage userStorage, IAdManager adManager) {
    return new CourseDetailViewModel(activity, courseRepository, userStorage);
  }
}
