/*
 * Supplies a CourseRemoteSource by taking a Context from the held provider and passing it to
 * provideDefaultCourseRepository on the CourseHiltModule singleton. The static
 * provideDefaultCourseRepository wraps the module call in checkNotNullFromProvides, so a null
 * result throws instead of being returned.
 */
package com.bm.android.module.courses.di;

import android.content.Context;

import com.bm.android.module.courses.network.CourseRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseHiltModule_ProvideDefaultCourseRepositoryFactory implements Factory<CourseRemoteSource> {
  private final Provider<Context> contextProvider;

  public CourseHiltModule_ProvideDefaultCourseRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseRemoteSource get() {
    // No caching happens here: every get() resolves the Context again and calls the module method
    // again.
    return provideDefaultCourseRepository(contextProvider.get());
  }

  public static CourseHiltModule_ProvideDefaultCourseRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new CourseHiltModule_ProvideDefaultCourseRepositoryFactory(contextProvider);
  }

  public static CourseRemoteSource provideDefaultCourseRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(CourseHiltModule.INSTANCE.provideDefaultCourseRepository(context));
  }
}
