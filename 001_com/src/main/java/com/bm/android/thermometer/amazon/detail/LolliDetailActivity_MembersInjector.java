/*
 * Fills the single userStorage field of a LolliDetailActivity. The constructor or create keeps the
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
public final class LolliDetailActivity_MembersInjector implements MembersInjector<LolliDetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public LolliDetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<LolliDetailActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new LolliDetailActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(LolliDetailActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(LolliDetailActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
