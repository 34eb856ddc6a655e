/*
 * Fills the userStorage field of a UserStoryWelcomeView. injectMembers takes a fresh value from
 * the provider on each call and hands it to the static setter, which callers can also use directly
 * with a value they already hold.
 */
package com.bm.android.module.userstory.guide;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStoryWelcomeView_MembersInjector implements MembersInjector<UserStoryWelcomeView> {
  private final Provider<UserStorage> userStorageProvider;

  public UserStoryWelcomeView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<UserStoryWelcomeView> create(
      Provider<UserStorage> userStorageProvider) {
    return new UserStoryWelcomeView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(UserStoryWelcomeView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(UserStoryWelcomeView instance, UserStorage userStorage) {
    // Writes straight to the field, so the field must be visible to this package, and it is set
    // only after the view is constructed.
    instance.userStorage = userStorage;
  }
}
