/*
 * Fills the userStorage field of an already created ManageTopicActivity. injectMembers pulls a
 * UserStorage from the provider on each call and assigns it through injectUserStorage. Because the
 * field is written directly, it cannot be private, and it stays unset until injection runs on that
 * instance.
 */
package com.bm.android.module.userstory.home.yourtopics;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ManageTopicActivity_MembersInjector implements MembersInjector<ManageTopicActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ManageTopicActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ManageTopicActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ManageTopicActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ManageTopicActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ManageTopicActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
