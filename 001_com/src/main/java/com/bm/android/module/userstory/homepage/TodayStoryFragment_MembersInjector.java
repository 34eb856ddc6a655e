/*
 * Fills the userStorage field of a TodayStoryFragment, either through injectMembers using the
 * provider given at creation or through the static helper.
 */
package com.bm.android.module.userstory.homepage;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayStoryFragment_MembersInjector implements MembersInjector<TodayStoryFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public TodayStoryFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TodayStoryFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new TodayStoryFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TodayStoryFragment instance) {
    // Pulls a value from the provider on each call, so the provider decides whether instances are
    // shared.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(TodayStoryFragment instance, UserStorage userStorage) {
    // Writes the field directly, so it cannot be private.
    instance.userStorage = userStorage;
  }
}
