/*
 * Fills the markManager, userStorage and userServer fields of a TribeNotificationDialogActivity
 * from three providers. injectMembers asks each provider for a value on every call, in that order,
 * and passes it to a static setter that assigns the field directly. The static setters can also be
 * called alone to set a single field.
 */
package com.bm.android.module.userstory.guide;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeNotificationDialogActivity_MembersInjector implements MembersInjector<TribeNotificationDialogActivity> {
  private final Provider<MarkManager> markManagerProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  /**
   * The providers are only stored here; none of them is queried until injectMembers runs.
   */
  public TribeNotificationDialogActivity_MembersInjector(
      Provider<MarkManager> markManagerProvider, Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.markManagerProvider = markManagerProvider;
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<TribeNotificationDialogActivity> create(
      Provider<MarkManager> markManagerProvider, Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    return new TribeNotificationDialogActivity_MembersInjector(markManagerProvider, userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(TribeNotificationDialogActivity instance) {
    // The order of these get() calls fixes the order in which the providers create or look up
    // their objects, starting with the mark manager. Nothing checks the results, so a null from
    // any provider ends up in its field.
    injectMarkManager(instance, markManagerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  public static void injectMarkManager(TribeNotificationDialogActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectUserStorage(TribeNotificationDialogActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(TribeNotificationDialogActivity instance,
      UserServer userServer) {
    instance.userServer = userServer;
  }
}
