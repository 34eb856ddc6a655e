/*
 * Fills the injected fields of a CurrentCycleMoodHorizontalActivity for Dagger. The provider is
 * kept from construction onward. Each injectMembers call asks it for a UserStorage and hands that
 * value to the static setter, which writes it into the activity.
 */
package com.bm.android.thermometer.analysis.mood;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentCycleMoodHorizontalActivity_MembersInjector implements MembersInjector<CurrentCycleMoodHorizontalActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CurrentCycleMoodHorizontalActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CurrentCycleMoodHorizontalActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CurrentCycleMoodHorizontalActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CurrentCycleMoodHorizontalActivity instance) {
    // The provider is queried on every call, so whether activities share one UserStorage depends
    // on how that binding is scoped, not on this class.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CurrentCycleMoodHorizontalActivity instance,
      UserStorage userStorage) {
    // A plain field write with no null check, which only compiles because the activity's field is
    // visible within this package.
    instance.userStorage = userStorage;
  }
}
