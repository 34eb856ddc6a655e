/*
 * Dagger factory for the older reminder DAO, taken from the app database through DBHiltModule.
 */
package com.bm.android.thermometer.storage;

import com.bm.android.thermometer.basic.reminder.old.ReminderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBHiltModule_ProvideReminderDaoFactory implements Factory<ReminderDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBHiltModule_ProvideReminderDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ReminderDao get() {
    // Each call fetches the database from the provider and asks the module again for the DAO, so
    // nothing is cached here.
    return provideReminderDao(appDatabaseProvider.get());
  }

  public static DBHiltModule_ProvideReminderDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBHiltModule_ProvideReminderDaoFactory(appDatabaseProvider);
  }

  public static ReminderDao provideReminderDao(AppDatabase appDatabase) {
    // Fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DBHiltModule.INSTANCE.provideReminderDao(appDatabase));
  }
}
