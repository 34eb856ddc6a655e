/*
 * Sets the userStorage and markManager fields of a UserStoryHomeFragment from two providers.
 * injectMembers reads each provider once per call, user storage first, and passes the values to
 * static setters that assign the fields directly.
 */
package com.bm.android.module.userstory.home;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStoryHomeFragment_MembersInjector implements MembersInjector<UserStoryHomeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public UserStoryHomeFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<UserStoryHomeFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new UserStoryHomeFragment_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(UserStoryHomeFragment instance) {
    // Calling injectMembers again replaces both fields with whatever the providers return at that
    // moment.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * A static setter that works without an injector instance, for setting this one field by hand.
   */
  public static void injectUserStorage(UserStoryHomeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(UserStoryHomeFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
