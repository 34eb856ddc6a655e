/*
 * Supplies an NPSModuleActivity with a UserStorage and a MarkManager, each taken from its own
 * provider. injectMembers fetches both values on every call and assigns userStorage before
 * markManager. The two static inject methods write one field each and can also be used on their
 * own.
 */
package com.bm.android.thermometer.module.nps;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPSModuleActivity_MembersInjector implements MembersInjector<NPSModuleActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public NPSModuleActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<NPSModuleActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new NPSModuleActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(NPSModuleActivity instance) {
    // Each get() asks its provider anew, so whether the activity shares instances with other
    // objects depends on how the providers are scoped.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(NPSModuleActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(NPSModuleActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
