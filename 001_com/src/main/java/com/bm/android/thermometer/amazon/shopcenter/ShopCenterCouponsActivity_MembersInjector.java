/*
 * Injects a UserStorage into ShopCenterCouponsActivity via Dagger's MembersInjector contract,
 * taking the value from a provider at injection time.
 */
package com.bm.android.thermometer.amazon.shopcenter;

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
public final class ShopCenterCouponsActivity_MembersInjector implements MembersInjector<ShopCenterCouponsActivity> {
  // Stored only; resolution waits until injectMembers, so building the injector creates no
  // UserStorage.
  private final Provider<UserStorage> userStorageProvider;

  public ShopCenterCouponsActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ShopCenterCouponsActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ShopCenterCouponsActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ShopCenterCouponsActivity instance) {
    // Exactly one provider lookup per call; repeated injection replaces the field value.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ShopCenterCouponsActivity instance, UserStorage userStorage) {
    // Direct assignment means the activity's userStorage field must be visible from this package.
    instance.userStorage = userStorage;
  }
}
