/*
 * Fills the userStorage field of a CourseDetailActivity from a held Provider. The constructor or
 * create keeps the provider, and each injectMembers call asks it for a UserStorage and hands that
 * to the static injectUserStorage, which writes the field directly.
 */
package com.bm.android.module.courses.detail;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseDetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CourseDetailActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // Each call fetches a new value, so whether activities share one UserStorage depends on the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CourseDetailActivity instance, UserStorage userStorage) {
    // This direct write needs the field to be non-private and visible from this package.
    instance.userStorage = userStorage;
  }
}
