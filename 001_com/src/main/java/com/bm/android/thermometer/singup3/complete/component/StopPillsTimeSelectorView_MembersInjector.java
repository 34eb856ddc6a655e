/*
 * Sets the userStorage field of a StopPillsTimeSelectorView. The constructor or create keeps the
 * provider, and each injectMembers call takes a value from it and passes it to the static
 * injectUserStorage. That method can also be called alone and writes the field directly.
 */
package com.bm.android.thermometer.singup3.complete.component;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopPillsTimeSelectorView_MembersInjector implements MembersInjector<StopPillsTimeSelectorView> {
  private final Provider<UserStorage> userStorageProvider;

  public StopPillsTimeSelectorView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<StopPillsTimeSelectorView> create(
      Provider<UserStorage> userStorageProvider) {
    return new StopPillsTimeSelectorView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(StopPillsTimeSelectorView instance) {
    // The value comes from the provider at each call, not when the injector was built.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(StopPillsTimeSelectorView instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
