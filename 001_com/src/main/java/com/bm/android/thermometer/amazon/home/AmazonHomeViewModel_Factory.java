/*
 * Builds AmazonHomeViewModel instances from four dependencies: a remote repository, user storage,
 * a shopping-cart DAO and a coupon DAO. create only wraps the providers and resolves nothing. get
 * resolves each provider and hands the results to newInstance, which just calls the constructor.
 * Nothing is cached, so every get returns a new view model.
 */
package com.bm.android.thermometer.amazon.home;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;
import com.bm.android.thermometer.storage.amazon.UserCouponDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonHomeViewModel_Factory implements Factory<AmazonHomeViewModel> {
  private final Provider<AmazonRemoteRepository> sourceProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ShopCartItemDao> daoProvider;

  private final Provider<UserCouponDao> couponDaoProvider;

  public AmazonHomeViewModel_Factory(Provider<AmazonRemoteRepository> sourceProvider,
      Provider<UserStorage> userStorageProvider, Provider<ShopCartItemDao> daoProvider,
      Provider<UserCouponDao> couponDaoProvider) {
    this.sourceProvider = sourceProvider;
    this.userStorageProvider = userStorageProvider;
    this.daoProvider = daoProvider;
    this.couponDaoProvider = couponDaoProvider;
  }

  @Override
  public AmazonHomeViewModel get() {
    // Providers are read left to right, repository first and coupon DAO last, so any side effect
    // or failure in a provider happens in that order.
    return newInstance(sourceProvider.get(), userStorageProvider.get(), daoProvider.get(), couponDaoProvider.get());
  }

  public static AmazonHomeViewModel_Factory create(Provider<AmazonRemoteRepository> sourceProvider,
      Provider<UserStorage> userStorageProvider, Provider<ShopCartItemDao> daoProvider,
      Provider<UserCouponDao> couponDaoProvider) {
    return new AmazonHomeViewModel_Factory(sourceProvider, userStorageProvider, daoProvider, couponDaoProvider);
  }

  /**
   * Can be called directly when all four dependencies are already at hand, bypassing the
   * providers.
   */
  public static AmazonHomeViewModel newInstance(AmazonRemoteRepository source,
      UserStorage userStorage, ShopCartItemDao dao, UserCouponDao couponDao) {
    return new AmazonHomeViewModel(source, userStorage, dao, couponDao);
  }
}
