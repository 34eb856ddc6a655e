/*
 * Fills the markManager and userStorage fields of an existing CourseSearchNoResultActivity.
 * injectMembers asks each provider for a value at call time, mark manager first, and passes it to
 * a static setter. The static setters can also be called on their own with values already in hand.
 */
package com.bm.android.module.courses.searchResult;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSearchNoResultActivity_MembersInjector implements MembersInjector<CourseSearchNoResultActivity> {
  private final Provider<MarkManager> markManagerProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CourseSearchNoResultActivity_MembersInjector(Provider<MarkManager> markManagerProvider,
      Provider<UserStorage> userStorageProvider) {
    this.markManagerProvider = markManagerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CourseSearchNoResultActivity> create(
      Provider<MarkManager> markManagerProvider, Provider<UserStorage> userStorageProvider) {
    return new CourseSearchNoResultActivity_MembersInjector(markManagerProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CourseSearchNoResultActivity instance) {
    // Each injectMembers call makes a new get on each provider, so whether instances are shared
    // depends on how each provider is scoped.
    injectMarkManager(instance, markManagerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectMarkManager(CourseSearchNoResultActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectUserStorage(CourseSearchNoResultActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
