/*
 * Sets the userStorage field of a NewUserCouponActivity from a provider of UserStorage.
 * injectMembers fetches one instance per call and hands it to the static injectUserStorage, which
 * assigns the field directly.
 */
package com.bm.android.thermometer.amazon.coupon;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserCouponActivity_MembersInjector implements MembersInjector<NewUserCouponActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public NewUserCouponActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NewUserCouponActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new NewUserCouponActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NewUserCouponActivity instance) {
    // A new get() runs for each activity injected, so sharing across activities follows the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(NewUserCouponActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
