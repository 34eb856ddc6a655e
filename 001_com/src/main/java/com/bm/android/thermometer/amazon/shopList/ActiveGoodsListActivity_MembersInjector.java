/*
 * Injects a UserStorage into ActiveGoodsListActivity via Dagger's MembersInjector contract,
 * pulling the value from a provider whenever injection runs.
 */
package com.bm.android.thermometer.amazon.shopList;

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
public final class ActiveGoodsListActivity_MembersInjector implements MembersInjector<ActiveGoodsListActivity> {
  // Only stored at construction; nothing is resolved until injectMembers, so creating the injector
  // has no side effects.
  private final Provider<UserStorage> userStorageProvider;

  public ActiveGoodsListActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ActiveGoodsListActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ActiveGoodsListActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ActiveGoodsListActivity instance) {
    // One provider lookup per call; repeated injection replaces the field value.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ActiveGoodsListActivity instance, UserStorage userStorage) {
    // Written straight to the field, which therefore cannot be private in ActiveGoodsListActivity.
    instance.userStorage = userStorage;
  }
}
