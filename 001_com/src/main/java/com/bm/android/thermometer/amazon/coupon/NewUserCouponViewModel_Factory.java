/*
 * Builds NewUserCouponViewModel instances from two providers, one for AmazonRemoteRepository and
 * one for UserCouponDao. get() resolves both and passes them to newInstance, which calls the
 * constructor in that argument order. create only wraps the providers and resolves nothing until
 * get() is called.
 */
package com.bm.android.thermometer.amazon.coupon;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.storage.amazon.UserCouponDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserCouponViewModel_Factory implements Factory<NewUserCouponViewModel> {
  private final Provider<AmazonRemoteRepository> repoProvider;

  private final Provider<UserCouponDao> couponDaoProvider;

  public NewUserCouponViewModel_Factory(Provider<AmazonRemoteRepository> repoProvider,
      Provider<UserCouponDao> couponDaoProvider) {
    this.repoProvider = repoProvider;
    this.couponDaoProvider = couponDaoProvider;
  }

  @Override
  public NewUserCouponViewModel get() {
    // Both dependencies are pulled again on each call, so each view model gets whatever instances
    // the providers return at that moment.
    return newInstance(repoProvider.get(), couponDaoProvider.get());
  }

  public static NewUserCouponViewModel_Factory create(
      Provider<AmazonRemoteRepository> repoProvider,
      Provider<UserCouponDao> couponDaoProvider) {
    return new NewUserCouponViewModel_Factory(repoProvider, couponDaoProvider);
  }

  /**
   * Argument order must match the view model's constructor: repository first, then DAO.
   */
  public static NewUserCouponViewModel newInstance(AmazonRemoteRepository repo,
      UserCouponDao couponDao) {
    return new NewUserCouponViewModel(repo, couponDao);
  }
}
