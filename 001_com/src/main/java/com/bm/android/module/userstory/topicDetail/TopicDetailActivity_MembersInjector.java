/*
 * Fills the userStorage field of a TopicDetailActivity for Dagger. The injector keeps one
 * UserStorage provider, and each injectMembers call reads a value from it and passes it to the
 * static setter, which other code can also call directly.
 */
package com.bm.android.module.userstory.topicDetail;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public TopicDetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new TopicDetailActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // The provider is read again on each injection, so one injector can serve many activity
    // instances.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(TopicDetailActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
