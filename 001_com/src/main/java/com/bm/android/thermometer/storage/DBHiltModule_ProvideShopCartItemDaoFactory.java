/*
 * Dagger factory that supplies the shopping cart item DAO by passing the app database to
 * DBHiltModule.
 */
package com.bm.android.thermometer.storage;

import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBHiltModule_ProvideShopCartItemDaoFactory implements Factory<ShopCartItemDao> {
  /**
   * Kept as a provider so the database is looked up only when get is called.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBHiltModule_ProvideShopCartItemDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShopCartItemDao get() {
    return provideShopCartItemDao(appDatabaseProvider.get());
  }

  public static DBHiltModule_ProvideShopCartItemDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBHiltModule_ProvideShopCartItemDaoFactory(appDatabaseProvider);
  }

  public static ShopCartItemDao provideShopCartItemDao(AppDatabase appDatabase) {
    // The static form lets a caller with a database at hand skip the provider; a null result from
    // the module throws.
    return Preconditions.checkNotNullFromProvides(DBHiltModule.INSTANCE.provideShopCartItemDao(appDatabase));
  }
}
