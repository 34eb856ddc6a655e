/*
 * Fills the userStorage and markManager fields of an already created YourTopicFragment, each from
 * its own provider, whenever injectMembers runs. UserStorage is fetched and assigned before
 * MarkManager. The static inject methods can also set either field on its own.
 */
package com.bm.android.module.userstory.home.yourtopics;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class YourTopicFragment_MembersInjector implements MembersInjector<YourTopicFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public YourTopicFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<YourTopicFragment> create(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    return new YourTopicFragment_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(YourTopicFragment instance) {
    // If the MarkManager provider throws on the next line, userStorage has already been assigned
    // and markManager has not, leaving the fragment half injected.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(YourTopicFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(YourTopicFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
