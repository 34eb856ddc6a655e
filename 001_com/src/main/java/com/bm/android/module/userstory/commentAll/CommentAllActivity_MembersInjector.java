/*
 * Supplies a CommentAllActivity with its UserStorage: injectMembers pulls one from the provider
 * captured at construction and hands it to the static injectUserStorage, which assigns the
 * activity's field directly.
 */
package com.bm.android.module.userstory.commentAll;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentAllActivity_MembersInjector implements MembersInjector<CommentAllActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CommentAllActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CommentAllActivity> create(Provider<UserStorage> userStorageProvider) {
    return new CommentAllActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CommentAllActivity instance) {
    // The provider is queried on every call, so whether activities share one UserStorage depends
    // on how it is bound.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CommentAllActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
