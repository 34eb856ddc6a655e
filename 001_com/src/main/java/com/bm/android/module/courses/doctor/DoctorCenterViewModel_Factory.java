package com.bm.android.module.courses.doctor;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DoctorCenterViewModel from two providers. Each get() call asks both providers again, so
 * sharing depends on their scoping.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctorCenterViewModel_Factory implements Factory<DoctorCenterViewModel> {
  private final Provider<CourseRepository> repositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public DoctorCenterViewModel_Factory(Provider<CourseRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public DoctorCenterViewModel get() {
    // The repository is read before user storage, matching the constructor order.
    return newInstance(repositoryProvider.get(), userStorageProvider.get());
  }

  public static DoctorCenterViewModel_Factory create(
      Provider<CourseRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    return new DoctorCenterViewModel_Factory(repositoryProvider, userStorageProvider);
  }

  // Builds the ViewModel directly from instances. The argument order must match the
  // DoctorCenterViewModel constructor.
  public static DoctorCenterViewModel newInstance(CourseRepository repository,
      UserStorage userStorage) {
    return new DoctorCenterViewModel(null, repository, userStorage);
  }
}
