/*
 * Dagger members injector for CMAssistantResultActivity, built the same way as the
 * CMAssistantActivity one. It holds a Provider of UserStorage, and injectMembers fetches a value
 * on each call. The static injectUserStorage then writes that value into the activity's
 * userStorage field.
 */
package com.bm.android.thermometer.module.calendar.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CMAssistantResultActivity_MembersInjector implements MembersInjector<CMAssistantResultActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CMAssistantResultActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CMAssistantResultActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CMAssistantResultActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CMAssistantResultActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CMAssistantResultActivity instance, UserStorage userStorage) {
    // Direct field assignment, so userStorage must not be private in the activity.
    instance.userStorage = userStorage;
  }
}
