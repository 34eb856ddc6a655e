/*
 * Fills the single userStorage field of a CouponListActivity. The constructor or create keeps the
 * provider. injectMembers pulls one value from it and hands it to the static injectUserStorage,
 * which writes directly to the field, so that field must be visible within this package.
 */
package com.bm.android.thermometer.amazon.detail;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CouponListActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CouponListActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CouponListActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CouponListActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CouponListActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
