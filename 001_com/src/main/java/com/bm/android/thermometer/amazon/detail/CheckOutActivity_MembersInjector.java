/*
 * Fills the userStorage and markManager fields of a CheckOutActivity from two providers. The
 * constructor or create keeps the providers, and injectMembers pulls one value from each and
 * passes it to the static setters. The setters write straight into the activity's fields, so those
 * fields must be visible within this package.
 */
package com.bm.android.thermometer.amazon.detail;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckOutActivity_MembersInjector implements MembersInjector<CheckOutActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public CheckOutActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<CheckOutActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new CheckOutActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(CheckOutActivity instance) {
    // User storage is set before the mark manager. Whether each get() returns a new or a shared
    // object depends on how that provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(CheckOutActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(CheckOutActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
