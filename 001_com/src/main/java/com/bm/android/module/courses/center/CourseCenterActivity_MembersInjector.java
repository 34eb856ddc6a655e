/*
 * Implements dagger's MembersInjector for CourseCenterActivity: injectMembers takes one
 * UserStorage from the provider and writes it into the activity through the static
 * injectUserStorage.
 */
package com.bm.android.module.courses.center;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseCenterActivity_MembersInjector implements MembersInjector<CourseCenterActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseCenterActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CourseCenterActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CourseCenterActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CourseCenterActivity instance) {
    // get() is called once per injection, so whether activities share one UserStorage depends on
    // how the provider is scoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CourseCenterActivity instance, UserStorage userStorage) {
    // The field is assigned directly, so userStorage must stay visible to this package and not be
    // private.
    instance.userStorage = userStorage;
  }
}
