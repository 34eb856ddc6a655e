/*
 * Supplies AppDatabase to Dagger. get() fetches the application context from its provider on every
 * call and passes it to DBHiltModule through the static helper, which components can also call
 * directly without a factory instance.
 */
package com.bm.android.thermometer.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppDatabase. Nothing is cached here; each get() asks the module, which
 * returns the database AppDatabase.getDatabase keeps.
 */
public final class DBHiltModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appContextProvider;

  public DBHiltModule_ProvideAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(appContextProvider.get());
  }

  public static DBHiltModule_ProvideAppDatabaseFactory create(Provider<Context> appContextProvider) {
    return new DBHiltModule_ProvideAppDatabaseFactory(appContextProvider);
  }

  public static AppDatabase provideAppDatabase(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null database.
    return Preconditions.checkNotNullFromProvides(DBHiltModule.INSTANCE.provideAppDatabase(appContext));
  }
}
