/*
 * Fills the userStorage field of an already-built CourseRecordActivity with a UserStorage taken
 * from a Dagger Provider. The provider is kept from construction onward, and each injectMembers
 * call asks it again, so whether activities share one UserStorage depends on how that provider was
 * bound.
 */
package com.bm.android.module.lilac.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseRecordActivity_MembersInjector implements MembersInjector<CourseRecordActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseRecordActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CourseRecordActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CourseRecordActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CourseRecordActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the given value straight into the field with no check, so a null argument leaves the
   * field null.
   */
  public static void injectUserStorage(CourseRecordActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
