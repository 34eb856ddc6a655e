/*
 * Injects a UserStorage into ShopSearchResultActivity through Dagger's MembersInjector contract,
 * taking the value from a provider at injection time.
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
public final class ShopSearchResultActivity_MembersInjector implements MembersInjector<ShopSearchResultActivity> {
  // Held, not resolved, here; resolution happens in injectMembers, so building this injector does
  // not create a UserStorage.
  private final Provider<UserStorage> userStorageProvider;

  public ShopSearchResultActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ShopSearchResultActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ShopSearchResultActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ShopSearchResultActivity instance) {
    // Exactly one provider lookup per call; calling this twice on one activity simply overwrites
    // the field.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ShopSearchResultActivity instance, UserStorage userStorage) {
    // Direct assignment requires the userStorage field to be visible from this package.
    instance.userStorage = userStorage;
  }
}
