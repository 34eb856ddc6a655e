/*
 * Builds a LolliDetailViewModel from a remote repository, a shop-cart item DAO and a user coupon
 * DAO. The three providers are stored at construction. Each get() pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor, so every call
 * yields a new view model. newInstance can also be called directly with dependencies that are
 * already built.
 */
package com.bm.android.thermometer.amazon.detail;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;
import com.bm.android.thermometer.storage.amazon.UserCouponDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LolliDetailViewModel_Factory implements Factory<LolliDetailViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  private final Provider<ShopCartItemDao> daoProvider;

  private final Provider<UserCouponDao> couponDaoProvider;

  public LolliDetailViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider,
      Provider<ShopCartItemDao> daoProvider, Provider<UserCouponDao> couponDaoProvider) {
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
    this.couponDaoProvider = couponDaoProvider;
  }

  @Override
  public LolliDetailViewModel get() {
    // The argument order must match the LolliDetailViewModel constructor: repository, cart DAO,
    // then coupon DAO. A mismatch would not compile.
    return newInstance(repoProvider.get(), daoProvider.get(), couponDaoProvider.get());
  }

  public static LolliDetailViewModel_Factory create(Provider<AmazonRemoteRepository> repoProvider,
      Provider<ShopCartItemDao> daoProvider, Provider<UserCouponDao> couponDaoProvider) {
    return new LolliDetailViewModel_Factory(repoProvider, daoProvider, couponDaoProvider);
  }

  public static LolliDetailViewModel newInstance(AmazonRemoteRepository repo, ShopCartItemDao dao,
      UserCouponDao couponDao) {
    return new LolliDetailViewModel(repo, dao, couponDao);
  }
}
