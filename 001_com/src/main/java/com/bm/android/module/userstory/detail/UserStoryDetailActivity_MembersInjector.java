/*
 * Fills the userStorage and markManager fields of a UserStoryDetailActivity from two providers.
 * injectMembers fetches a value from each provider on every call and hands it to a static setter.
 * Each setter assigns its field directly, so those fields cannot be private.
 */
package com.bm.android.module.userstory.detail;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStoryDetailActivity_MembersInjector implements MembersInjector<UserStoryDetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public UserStoryDetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<UserStoryDetailActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new UserStoryDetailActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(UserStoryDetailActivity instance) {
    // User storage is set before the mark manager. get() runs on each call, so repeated injection
    // may hand over new objects, depending on the provider.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(UserStoryDetailActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(UserStoryDetailActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
