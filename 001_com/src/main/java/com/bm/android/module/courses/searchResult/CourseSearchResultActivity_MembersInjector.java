/*
 * Sets the userStorage field on a CourseSearchResultActivity. injectMembers asks the held provider
 * for one UserStorage and passes it to the static injectUserStorage, which assigns the field
 * directly.
 */
package com.bm.android.module.courses.searchResult;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSearchResultActivity_MembersInjector implements MembersInjector<CourseSearchResultActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseSearchResultActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CourseSearchResultActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CourseSearchResultActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CourseSearchResultActivity instance) {
    // get() is called on each injection. Whether every activity receives the same UserStorage
    // depends on the provider given to the constructor or to create.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CourseSearchResultActivity instance,
      UserStorage userStorage) {
    // This is a plain field assignment, so userStorage has to be visible from this package.
    instance.userStorage = userStorage;
  }
}
