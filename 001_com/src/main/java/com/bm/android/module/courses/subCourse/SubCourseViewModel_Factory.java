/*
 * Builds a SubCourseViewModel from a CourseRepository: get asks the provider for a repository on
 * each call and passes it to newInstance, which calls the constructor.
 */
package com.bm.android.module.courses.subCourse;

import com.bm.android.module.courses.data.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCourseViewModel_Factory implements Factory<SubCourseViewModel> {
  private final Provider<CourseRepository> repositoryProvider;

  public SubCourseViewModel_Factory(Provider<CourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubCourseViewModel get() {
    // Each call yields a fresh view model, and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static SubCourseViewModel_Factory create(Provider<CourseRepository> repositoryProvider) {
    return new SubCourseViewModel_Factory(repositoryProvider);
  }

  public static SubCourseViewModel newInstance(CourseRepository repository) {
    return new SubCourseViewModel(repository);
  }
}
