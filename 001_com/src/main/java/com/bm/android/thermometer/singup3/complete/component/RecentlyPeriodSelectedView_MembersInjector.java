/*
 * Sets the userStorage field of a RecentlyPeriodSelectedView. The constructor or create keeps the
 * provider, and each injectMembers call takes a fresh value from it and passes it to the static
 * injectUserStorage. That method can also be used alone and writes the field directly.
 */
package com.bm.android.thermometer.singup3.complete.component;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentlyPeriodSelectedView_MembersInjector implements MembersInjector<RecentlyPeriodSelectedView> {
  private final Provider<UserStorage> userStorageProvider;

  public RecentlyPeriodSelectedView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<RecentlyPeriodSelectedView> create(
      Provider<UserStorage> userStorageProvider) {
    return new RecentlyPeriodSelectedView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(RecentlyPeriodSelectedView instance) {
    // The provider is asked at injection time, so each view gets what it returns then.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(RecentlyPeriodSelectedView instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
