/*
 * Dagger members injector for UserStorySettingActivity. Each injectMembers call takes a
 * UserStorage from the provider at that moment and assigns it directly to the activity's
 * userStorage field, so that field must stay visible to this package.
 */
package com.bm.android.module.userstory.setting;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStorySettingActivity_MembersInjector implements MembersInjector<UserStorySettingActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public UserStorySettingActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<UserStorySettingActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new UserStorySettingActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(UserStorySettingActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static so callers can set the field without an injector instance.
   */
  public static void injectUserStorage(UserStorySettingActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
