package com.bm.android.module.courses.widget;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the userStorage field on a CourseCategoryListView. injectMembers obtains one UserStorage
 * from the held provider and passes it to the static injectUserStorage, which assigns the field.
 */
public final class CourseCategoryListView_MembersInjector implements MembersInjector<CourseCategoryListView> {
  private final Provider<UserStorage> userStorageProvider;

  public CourseCategoryListView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CourseCategoryListView> create(
      Provider<UserStorage> userStorageProvider) {
    return new CourseCategoryListView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CourseCategoryListView instance) {
    // A fresh provider call happens for every view injected, and any reuse of the instance depends
    // on that provider.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CourseCategoryListView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
