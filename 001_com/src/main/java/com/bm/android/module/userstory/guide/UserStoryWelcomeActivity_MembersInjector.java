/*
 * Dagger members injector that fills the userStorage field of a UserStoryWelcomeActivity. create
 * wraps a provider, and injectMembers takes one UserStorage from it on each call and passes it to
 * the static setter.
 */
package com.bm.android.module.userstory.guide;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStoryWelcomeActivity_MembersInjector implements MembersInjector<UserStoryWelcomeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public UserStoryWelcomeActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<UserStoryWelcomeActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new UserStoryWelcomeActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(UserStoryWelcomeActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(UserStoryWelcomeActivity instance,
      UserStorage userStorage) {
    // The field is written directly, so it must be visible from this package for this setter to
    // compile.
    instance.userStorage = userStorage;
  }
}
