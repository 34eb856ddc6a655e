/*
 * Dagger members injector for NewCommentActivity. Each injectMembers call asks the provider for a
 * UserStorage at that moment and writes it straight into the activity's userStorage field. Because
 * the field is assigned directly, it must stay visible to this package.
 */
package com.bm.android.module.userstory.newcomment;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommentActivity_MembersInjector implements MembersInjector<NewCommentActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public NewCommentActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<NewCommentActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new NewCommentActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(NewCommentActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static so callers can set the field without an injector instance.
   */
  public static void injectUserStorage(NewCommentActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
