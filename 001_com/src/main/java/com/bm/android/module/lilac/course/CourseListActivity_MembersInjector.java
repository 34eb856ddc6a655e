/*
 * Fills the userStorage field of an existing CourseListActivity. injectMembers asks the provider
 * for a fresh value on each call and passes it to the static setter. That setter assigns the field
 * directly and can also be used alone with a value already obtained.
 */
package com.bm.android.module.lilac.course;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListActivity_MembersInjector implements MembersInjector<CourseListActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseListActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CourseListActivity> create(Provider<UserStorage> userStorageProvider) {
    return new CourseListActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
   */
  public static void injectUserStorage(CourseListActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
