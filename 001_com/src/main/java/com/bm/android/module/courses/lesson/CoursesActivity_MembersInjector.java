/*
 * Fills the userStorage and markManager fields of a CoursesActivity from two providers held since
 * construction. injectMembers fetches a value from each provider and passes it to the matching
 * static inject method, which writes the field directly. The static methods can also be called one
 * at a time to set a single field.
 */
package com.bm.android.module.courses.lesson;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursesActivity_MembersInjector implements MembersInjector<CoursesActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public CoursesActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<CoursesActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new CoursesActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(CoursesActivity instance) {
    // User storage is set before the mark manager, so if the second provider throws, userStorage
    // is already assigned and markManager is left unset.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(CoursesActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(CoursesActivity instance, MarkManager markManager) {
    // This direct write needs the field to be non-private and visible from this package.
    instance.markManager = markManager;
  }
}
