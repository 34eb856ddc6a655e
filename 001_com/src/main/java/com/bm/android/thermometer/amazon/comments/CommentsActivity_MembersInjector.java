/*
 * Supplies a CommentsActivity's userStorage field from a Dagger provider. injectMembers pulls one
 * UserStorage per call and hands it to the static injectUserStorage, which assigns the field.
 */
package com.bm.android.thermometer.amazon.comments;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public CommentsActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new CommentsActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // The provider is called once per injection; the binding's scope decides whether different
    // activities share the result.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(CommentsActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
