/*
 * Dagger members injector for UserStoryHomeActivity. create stores a UserStorage provider, and
 * injectMembers passes one value from it to the static setter, which writes the activity's
 * userStorage field.
 */
package com.bm.android.module.userstory.home;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStoryHomeActivity_MembersInjector implements MembersInjector<UserStoryHomeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public UserStoryHomeActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<UserStoryHomeActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new UserStoryHomeActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(UserStoryHomeActivity instance) {
    // get() is called on every injection, so whether activities share one UserStorage depends on
    // how the provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(UserStoryHomeActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
