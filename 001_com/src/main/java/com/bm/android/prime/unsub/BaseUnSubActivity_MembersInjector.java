/*
 * Fills the userStorage and markManager fields of a BaseUnSubActivity from two providers.
 * injectMembers fetches and assigns the UserStorage first, then the MarkManager, each through a
 * static setter that writes the field directly.
 */
package com.bm.android.prime.unsub;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUnSubActivity_MembersInjector implements MembersInjector<BaseUnSubActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public BaseUnSubActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<BaseUnSubActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new BaseUnSubActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(BaseUnSubActivity instance) {
    // Order matters on failure. A throwing MarkManager provider leaves userStorage already set and
    // markManager untouched.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(BaseUnSubActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Public and static so a caller can set markManager alone. The assignment overwrites any earlier
   * value.
   */
  public static void injectMarkManager(BaseUnSubActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
