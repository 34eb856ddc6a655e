/*
 * Fills a GalleryFragment's userStorage field. injectMembers pulls a value from the stored
 * provider on each call and passes it to the static injectUserStorage. A caller that already holds
 * a UserStorage can use injectUserStorage directly.
 */
package com.bm.android.thermometer.gallery;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public GalleryFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<GalleryFragment> create(Provider<UserStorage> userStorageProvider) {
    return new GalleryFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(GalleryFragment instance, UserStorage userStorage) {
    // Writes the field directly, so the field must be visible from this package for this to
    // compile.
    instance.userStorage = userStorage;
  }
}
