/*
 * Fills the markManager and userStorage fields of an existing CourseCategoryView from two
 * providers. injectMembers asks each provider for a value on every call, mark manager first and
 * then user storage. It hands each value to a static setter that writes the field directly. Those
 * setters can also be called on their own when a value is already in hand, without going through
 * the providers.
 */
package com.bm.android.module.courses.widget;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCategoryView_MembersInjector implements MembersInjector<CourseCategoryView> {
  private final Provider<MarkManager> markManagerProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CourseCategoryView_MembersInjector(Provider<MarkManager> markManagerProvider,
      Provider<UserStorage> userStorageProvider) {
    this.markManagerProvider = markManagerProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CourseCategoryView> create(
      Provider<MarkManager> markManagerProvider, Provider<UserStorage> userStorageProvider) {
    return new CourseCategoryView_MembersInjector(markManagerProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CourseCategoryView instance) {
    injectMarkManager(instance, markManagerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package and must not be
   * made private.
   */
  public static void injectMarkManager(CourseCategoryView instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectUserStorage(CourseCategoryView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
