/*
 * Fills a ComplaintUserStoryActivity's userStorage field: injectMembers asks the held provider for
 * a UserStorage and passes it to the static injectUserStorage, which sets the field with no other
 * checks.
 */
package com.bm.android.module.userstory.complaint;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintUserStoryActivity_MembersInjector implements MembersInjector<ComplaintUserStoryActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ComplaintUserStoryActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ComplaintUserStoryActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ComplaintUserStoryActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ComplaintUserStoryActivity instance) {
    // A new get() call happens for each activity injected, so instance sharing follows the
    // provider's scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ComplaintUserStoryActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
