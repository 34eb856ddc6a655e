/*
 * Creates CartViewModel objects for Dagger from three dependencies: the remote repository, the
 * shop-cart item DAO and the user coupon DAO. get resolves all three providers on each call and
 * passes them to newInstance. The argument order of newInstance must match the CartViewModel
 * constructor.
 */
package com.bm.android.thermometer.amazon.cart;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;
import com.bm.android.thermometer.storage.amazon.UserCouponDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  private final Provider<ShopCartItemDao> daoProvider;

  private final Provider<UserCouponDao> couponDaoProvider;

  public CartViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider,
      Provider<ShopCartItemDao> daoProvider, Provider<UserCouponDao> couponDaoProvider) {
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
    this.couponDaoProvider = couponDaoProvider;
  }

  @Override
  public CartViewModel get() {
    // Providers are resolved left to right, starting with the repository. Each call builds a new
    // view model, while the DAOs it receives are shared only as far as their bindings are scoped.
    return newInstance(repoProvider.get(), daoProvider.get(), couponDaoProvider.get());
  }

  public static CartViewModel_Factory create(Provider<AmazonRemoteRepository> repoProvider,
      Provider<ShopCartItemDao> daoProvider, Provider<UserCouponDao> couponDaoProvider) {
    return new CartViewModel_Factory(repoProvider, daoProvider, couponDaoProvider);
  }

  public static CartViewModel newInstance(AmazonRemoteRepository repo, ShopCartItemDao dao,
      UserCouponDao userCouponDao) {
    return new CartViewModel(repo, dao, userCouponDao);
  }
}
