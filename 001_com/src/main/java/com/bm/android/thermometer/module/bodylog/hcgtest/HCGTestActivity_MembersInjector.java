/*
 * Sets two fields of an HCGTestActivity, userStorage and markManager. Both Providers come in
 * through the constructor or create and are kept for the life of this injector. Each injectMembers
 * call pulls one value from each Provider and passes it to the matching static setter. userStorage
 * is written before markManager.
 */
package com.bm.android.thermometer.module.bodylog.hcgtest;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCGTestActivity_MembersInjector implements MembersInjector<HCGTestActivity> {
  private final Provider<UserStorage> userStorageProvider;

  /**
   * Kept separate from userStorageProvider so each dependency can be bound and scoped on its own.
   */
  private final Provider<MarkManager> markManagerProvider;

  public HCGTestActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<HCGTestActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new HCGTestActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(HCGTestActivity instance) {
    // userStorage is fetched and assigned before markManager. If one Provider's get() throws, any
    // field set earlier in this call stays set.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(HCGTestActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Like injectUserStorage, this static setter assigns the field directly and needs markManager to
   * be visible from this package.
   */
  public static void injectMarkManager(HCGTestActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
