/*
 * Dagger factory that supplies the course search tag DAO by handing the app database to
 * DBHiltModule's provider method.
 */
package com.bm.android.thermometer.storage;

import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBHiltModule_ProvideCourseSearchTagItemDaoFactory implements Factory<CourseSearchTagItemDao> {
  /**
   * Resolved on every get call, not stored, so the provider's own scoping decides whether the
   * database is shared.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBHiltModule_ProvideCourseSearchTagItemDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CourseSearchTagItemDao get() {
    return provideCourseSearchTagItemDao(appDatabaseProvider.get());
  }

  public static DBHiltModule_ProvideCourseSearchTagItemDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBHiltModule_ProvideCourseSearchTagItemDaoFactory(appDatabaseProvider);
  }

  public static CourseSearchTagItemDao provideCourseSearchTagItemDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module returns null, so a null DAO never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(DBHiltModule.INSTANCE.provideCourseSearchTagItemDao(appDatabase));
  }
}
