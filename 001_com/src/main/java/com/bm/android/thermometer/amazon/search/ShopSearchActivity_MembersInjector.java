/*
 * Fills the userStorage field of a ShopSearchActivity from a UserStorage provider, following
 * Dagger's MembersInjector contract.
 */
package com.bm.android.thermometer.amazon.search;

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
public final class ShopSearchActivity_MembersInjector implements MembersInjector<ShopSearchActivity> {
  // Read afresh on each injectMembers call, so the instance handed over depends on how the
  // provider is scoped.
  private final Provider<UserStorage> userStorageProvider;

  public ShopSearchActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ShopSearchActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ShopSearchActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ShopSearchActivity instance) {
    // Each injection asks the provider again rather than reusing an earlier value.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ShopSearchActivity instance, UserStorage userStorage) {
    // The field is assigned directly, so it must stay non-private in ShopSearchActivity.
    instance.userStorage = userStorage;
  }
}
