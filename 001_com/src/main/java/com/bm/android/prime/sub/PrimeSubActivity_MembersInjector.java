/*
 * Fills the userStorage and markManager fields of a PrimeSubActivity. injectMembers fetches each
 * dependency and assigns it through its own static method. The static methods can also be called
 * alone to set one field without touching the other.
 */
package com.bm.android.prime.sub;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeSubActivity_MembersInjector implements MembersInjector<PrimeSubActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public PrimeSubActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<PrimeSubActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new PrimeSubActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(PrimeSubActivity instance) {
    // userStorage is assigned before the MarkManager is requested. If that provider throws, the
    // activity keeps its new userStorage while markManager stays unchanged.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(PrimeSubActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(PrimeSubActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
