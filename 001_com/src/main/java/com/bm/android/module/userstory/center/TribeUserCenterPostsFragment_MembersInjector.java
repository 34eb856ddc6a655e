/*
 * Fills an already-built TribeUserCenterPostsFragment with a UserStorage and a
 * DefaultUserStoryRepository, each drawn from its own Dagger Provider held since construction.
 * injectMembers asks each provider once per call, storage first, then repository, and assigns the
 * fields directly. Whether instances are shared depends on the providers' bindings.
 */
package com.bm.android.module.userstory.center;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeUserCenterPostsFragment_MembersInjector implements MembersInjector<TribeUserCenterPostsFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  public TribeUserCenterPostsFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TribeUserCenterPostsFragment> create(
      Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    return new TribeUserCenterPostsFragment_MembersInjector(userStorageProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TribeUserCenterPostsFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
    // Called after userStorage is set; if the storage provider throws, the repository field is
    // left untouched.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectUserStorage(TribeUserCenterPostsFragment instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Static so the repository can be set on its own; the argument is stored with no null check.
   */
  public static void injectRepository(TribeUserCenterPostsFragment instance,
      DefaultUserStoryRepository repository) {
    instance.repository = repository;
  }
}
