/*
 * Supplies CourseRepository instances for injection. Each get() takes a Context from the held
 * provider and calls SlidesHiltModule.INSTANCE.provideDefaultCourseRepository through the static
 * helper, which rejects a null result.
 */
package com.bm.android.module.courses.slides;

import android.content.Context;

import com.bm.android.module.courses.data.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlidesHiltModule_ProvideDefaultCourseRepositoryFactory implements Factory<CourseRepository> {
  private final Provider<Context> contextProvider;

  public SlidesHiltModule_ProvideDefaultCourseRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseRepository get() {
    // The module method runs again on every get(), and this class caches nothing.
    return provideDefaultCourseRepository(contextProvider.get());
  }

  public static SlidesHiltModule_ProvideDefaultCourseRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new SlidesHiltModule_ProvideDefaultCourseRepositoryFactory(contextProvider);
  }

  public static CourseRepository provideDefaultCourseRepository(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(SlidesHiltModule.INSTANCE.provideDefaultCourseRepository(context));
  }
}
