/*
 * Dagger factory that supplies the reminder data DAO by passing the app database to DBHiltModule.
 */
package com.bm.android.thermometer.storage;

import com.bm.android.thermometer.basic.reminder.ReminderDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBHiltModule_ProvideReminderDataDaoFactory implements Factory<ReminderDataDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBHiltModule_ProvideReminderDataDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ReminderDataDao get() {
    // The database comes from the provider on each call; this factory holds no instance itself.
    return provideReminderDataDao(appDatabaseProvider.get());
  }

  /**
   * Static constructor that wraps a database provider in a new factory.
   */
  public static DBHiltModule_ProvideReminderDataDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBHiltModule_ProvideReminderDataDaoFactory(appDatabaseProvider);
  }

  public static ReminderDataDao provideReminderDataDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(DBHiltModule.INSTANCE.provideReminderDataDao(appDatabase));
  }
}
