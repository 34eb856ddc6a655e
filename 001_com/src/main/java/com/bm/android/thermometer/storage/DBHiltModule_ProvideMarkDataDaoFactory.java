/*
 * Dagger factory that yields the mark data DAO from the app database via DBHiltModule.
 */
package com.bm.android.thermometer.storage;

import com.bm.android.thermometer.storage.mark.MarkDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBHiltModule_ProvideMarkDataDaoFactory implements Factory<MarkDataDao> {
  /**
   * Asked for the database each time get runs; this factory keeps no DAO of its own.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBHiltModule_ProvideMarkDataDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MarkDataDao get() {
    return provideMarkDataDao(appDatabaseProvider.get());
  }

  public static DBHiltModule_ProvideMarkDataDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBHiltModule_ProvideMarkDataDaoFactory(appDatabaseProvider);
  }

  public static MarkDataDao provideMarkDataDao(AppDatabase appDatabase) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DBHiltModule.INSTANCE.provideMarkDataDao(appDatabase));
  }
}
