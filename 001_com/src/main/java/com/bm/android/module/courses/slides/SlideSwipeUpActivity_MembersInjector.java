/*
 * Sets the one injected field, userStorage, on a SlideSwipeUpActivity: injectMembers fetches a
 * value from the provider at call time and passes it to the static setter.
 */
package com.bm.android.module.courses.slides;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideSwipeUpActivity_MembersInjector implements MembersInjector<SlideSwipeUpActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public SlideSwipeUpActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SlideSwipeUpActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new SlideSwipeUpActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(SlideSwipeUpActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Plain field assignment with no checks, so calling it again replaces the earlier value.
   */
  public static void injectUserStorage(SlideSwipeUpActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
