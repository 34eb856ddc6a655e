/*
 * Dagger uses this factory to create DoctorCenterViewModel instances from an activity, a course
 * repository and user storage. get resolves the three stored providers on every call and forwards
 * the results to newInstance, which calls the view model constructor directly. create is a static
 * wrapper around the constructor.
 */
package com.bm.android.module.courses.doctor;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DoctorCenterViewModel from three providers. Each get() call asks all of them again, so
 * sharing depends on their scoping.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorCenterViewModel_Factory implements Factory<DoctorCenterViewModel> {
  // Providers are queried only in get, so constructing the factory never triggers creation of its
  // dependencies.
  private final Provider<DoctorCenterActivity> activityProvider;

  private final Provider<CourseRepository> repositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public DoctorCenterViewModel_Factory(Provider<DoctorCenterActivity> activityProvider,
      Provider<CourseRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public DoctorCenterViewModel get() {
    // The activity, then the repository, then user storage, matching the constructor order.
    return newInstance(activityProvider.get(), repositoryProvider.get(), userStorageProvider.get());
  }

  public static DoctorCenterViewModel_Factory create(
      Provider<DoctorCenterActivity> activityProvider,
      Provider<CourseRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    return new DoctorCenterViewModel_Factory(activityProvider, repositoryProvider, userStorageProvider);
  }

  // Bypasses the providers entirely, for callers that already have the three instances at hand.
  public static DoctorCenterViewModel newInstance(DoctorCenterActivity activity,
      CourseRepository repository, UserStorage userStorage) {
    return new DoctorCenterViewModel(activity, repository, userStorage);
  }
}
