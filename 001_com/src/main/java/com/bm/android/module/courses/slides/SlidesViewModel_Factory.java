/*
 * Builds a SlidesViewModel from a CourseRepository. get() pulls a repository from repoProvider and
 * hands it to newInstance, which calls the constructor.
 */
package com.bm.android.module.courses.slides;

import com.bm.android.module.courses.data.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlidesViewModel_Factory implements Factory<SlidesViewModel> {
  private final Provider<CourseRepository> repoProvider;

  public SlidesViewModel_Factory(Provider<CourseRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SlidesViewModel get() {
    // Every call creates a new view model, and no instance is kept here.
    return newInstance(repoProvider.get());
  }

  public static SlidesViewModel_Factory create(Provider<CourseRepository> repoProvider) {
    return new SlidesViewModel_Factory(repoProvider);
  }

  public static SlidesViewModel newInstance(CourseRepository repo) {
    return new SlidesViewModel(repo);
  }
}
