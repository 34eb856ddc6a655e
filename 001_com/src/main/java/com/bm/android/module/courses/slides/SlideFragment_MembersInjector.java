/*
 * Writes userStorage and markManager into a SlideFragment's fields. injectMembers pulls one value
 * from each provider, user storage first, and hands each to its static setter, which simply
 * assigns the field. The setters are public, so other code can set one field directly.
 */
package com.bm.android.module.courses.slides;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideFragment_MembersInjector implements MembersInjector<SlideFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public SlideFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<SlideFragment> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new SlideFragment_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(SlideFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as is.
   */
  public static void injectUserStorage(SlideFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(SlideFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
