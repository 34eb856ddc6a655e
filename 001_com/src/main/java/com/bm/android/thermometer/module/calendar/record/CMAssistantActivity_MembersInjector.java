/*
 * Dagger members injector that sets the userStorage field of a CMAssistantActivity. The
 * constructor or create stores a Provider, and injectMembers asks it for a UserStorage on each
 * call. That value is passed to the static injectUserStorage, which assigns the field directly.
 */
package com.bm.android.thermometer.module.calendar.record;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CMAssistantActivity_MembersInjector implements MembersInjector<CMAssistantActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CMAssistantActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CMAssistantActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CMAssistantActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CMAssistantActivity instance) {
    // A new get call runs for each injected instance, so whether activities share one UserStorage
    // depends on how the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CMAssistantActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
