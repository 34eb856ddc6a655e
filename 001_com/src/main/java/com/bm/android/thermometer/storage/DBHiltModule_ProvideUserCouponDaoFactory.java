/*
 * Dagger factory that supplies the user coupon DAO from the app database through DBHiltModule.
 */
package com.bm.android.thermometer.storage;

import com.bm.android.thermometer.storage.amazon.UserCouponDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBHiltModule_ProvideUserCouponDaoFactory implements Factory<UserCouponDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DBHiltModule_ProvideUserCouponDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserCouponDao get() {
    // Delegates to the static method below with a freshly provided database each time.
    return provideUserCouponDao(appDatabaseProvider.get());
  }

  public static DBHiltModule_ProvideUserCouponDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DBHiltModule_ProvideUserCouponDaoFactory(appDatabaseProvider);
  }

  public static UserCouponDao provideUserCouponDao(AppDatabase appDatabase) {
    // Rejects a null from the module with an exception, so injection never receives null.
    return Preconditions.checkNotNullFromProvides(DBHiltModule.INSTANCE.provideUserCouponDao(appDatabase));
  }
}
