/*
 * Sets the userStorage and markManager fields of an already-built BodyStatusLogActivity. Both
 * providers are fixed at construction, and injectMembers asks each one for a value on every call,
 * so whether activities share an instance depends on the providers, not on this class.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyStatusLogActivity_MembersInjector implements MembersInjector<BodyStatusLogActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public BodyStatusLogActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<BodyStatusLogActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new BodyStatusLogActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(BodyStatusLogActivity instance) {
    // User storage is assigned first, then the mark manager, each taken from its provider at the
    // moment of the call.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Writes straight into the activity's field, which must therefore be visible from this package;
   * nothing is checked, so a null argument is stored as is.
   */
  public static void injectUserStorage(BodyStatusLogActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(BodyStatusLogActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
