/*
 * Builds CourseSearchViewModel instances from three providers: a CourseRemoteSource, a
 * CourseSearchTagItemDao and a UserStorage. get() resolves all three on each call and passes them
 * to newInstance, which calls the constructor. Callers that already hold the dependencies can call
 * newInstance directly. Nothing is cached, so each get() produces a new view model.
 */
package com.bm.android.module.courses.search;

import com.bm.android.module.courses.network.CourseRemoteSource;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseSearchViewModel_Factory implements Factory<CourseSearchViewModel> {
  private final Provider<CourseRemoteSource> repositoryProvider;

  private final Provider<CourseSearchTagItemDao> daoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CourseSearchViewModel_Factory(Provider<CourseRemoteSource> repositoryProvider,
      Provider<CourseSearchTagItemDao> daoProvider, Provider<UserStorage> userStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public CourseSearchViewModel get() {
    // Java evaluates the arguments left to right, so the repository is resolved first, then the
    // dao, then the user storage; the same order as the constructor's parameters.
    return newInstance(repositoryProvider.get(), daoProvider.get(), userStorageProvider.get());
  }

  public static CourseSearchViewModel_Factory create(Provider<CourseRemoteSource> repositoryProvider,
      Provider<CourseSearchTagItemDao> daoProvider, Provider<UserStorage> userStorageProvider) {
    return new CourseSearchViewModel_Factory(repositoryProvider, daoProvider, userStorageProvider);
  }

  public static CourseSearchViewModel newInstance(CourseRemoteSource repository,
      CourseSearchTagItemDao dao, UserStorage userStorage) {
    // Every argument is passed through as given, with no null check at this point.
    return new CourseSearchViewModel(repository, dao, userStorage);
  }
}
