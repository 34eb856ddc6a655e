/*
 * Injects two dependencies into a SexEditActivity, userStorage and markManager, each from its own
 * provider kept since construction. injectMembers fetches both values and passes each to its own
 * static setter, and either setter can also be called alone.
 */
package com.bm.android.thermometer.module.bodylog.sex;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexEditActivity_MembersInjector implements MembersInjector<SexEditActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public SexEditActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<SexEditActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new SexEditActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(SexEditActivity instance) {
    // Injection runs userStorage first and markManager second, and a failing get on the first
    // provider leaves markManager unset.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(SexEditActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(SexEditActivity instance, MarkManager markManager) {
    // Like injectUserStorage, this writes the field directly, so markManager must stay non-private
    // and visible within this package.
    instance.markManager = markManager;
  }
}
