/*
 * Injects the user storage and mark manager into a CourseCenterFragment. The providers are stored
 * at construction and each is read once per injectMembers call. injectMembers delegates to static
 * setters that assign the fragment's fields directly.
 */
package com.bm.android.module.courses.center;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCenterFragment_MembersInjector implements MembersInjector<CourseCenterFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public CourseCenterFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<CourseCenterFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new CourseCenterFragment_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(CourseCenterFragment instance) {
    // User storage is set before the mark manager. If the second provider's get throws, the user
    // storage stays assigned and the mark manager is left unset.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(CourseCenterFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(CourseCenterFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
