/*
 * Dagger MembersInjector that sets the userStorage field of a BaseItem from the given provider,
 * calling provider.get() on each injectMembers call.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseItem_MembersInjector implements MembersInjector<BaseItem> {
  private final Provider<UserStorage> userStorageProvider;

  public BaseItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BaseItem> create(Provider<UserStorage> userStorageProvider) {
    return new BaseItem_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BaseItem instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Static form lets callers set the field directly with an instance they already hold.
  public static void injectUserStorage(BaseItem instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
