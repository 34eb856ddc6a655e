/*
 * Fills an already-built TribeUserCenterInteractiveFragment with a UserStorage and a
 * DefaultUserStoryRepository, each drawn from its own Dagger Provider held since construction.
 * injectMembers asks each provider once per call, storage first, then repository, and assigns the
 * fields directly. Whether the fragment shares a repository with other objects depends on how the
 * repository provider was bound.
 */
package com.bm.android.module.userstory.center;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeUserCenterInteractiveFragment_MembersInjector implements MembersInjector<TribeUserCenterInteractiveFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  public TribeUserCenterInteractiveFragment_MembersInjector(
      Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TribeUserCenterInteractiveFragment> create(
      Provider<UserStorage> userStorageProvider,
      Provider<DefaultUserStoryRepository> repositoryProvider) {
    return new TribeUserCenterInteractiveFragment_MembersInjector(userStorageProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TribeUserCenterInteractiveFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
    // Called after userStorage is set; if the storage provider throws, the repository field is
    // left untouched.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectUserStorage(TribeUserCenterInteractiveFragment instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Static so the repository can be set on its own, for example with a replacement instance; no
   * null check is made.
   */
  public static void injectRepository(TribeUserCenterInteractiveFragment instance,
      DefaultUserStoryRepository repository) {
    instance.repository = repository;
  }
}
