/*
 * Fills the userStorage field of a ShopCenterActivity from a UserStorage provider, following
 * Dagger's MembersInjector contract.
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
public final class ShopCenterActivity_MembersInjector implements MembersInjector<ShopCenterActivity> {
  // Read again on each injectMembers call; the instance handed over depends on how the provider is
  // scoped.
  private final Provider<UserStorage> userStorageProvider;

  public ShopCenterActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ShopCenterActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ShopCenterActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ShopCenterActivity instance) {
    // One provider lookup per injection; a second call overwrites the field.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ShopCenterActivity instance, UserStorage userStorage) {
    // The field is written directly, so it must not be private in ShopCenterActivity.
    instance.userStorage = userStorage;
  }
}
