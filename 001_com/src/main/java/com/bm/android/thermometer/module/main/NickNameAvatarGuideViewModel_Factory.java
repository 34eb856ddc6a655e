/*
 * Builds NickNameAvatarGuideViewModel instances for Dagger. get pulls a UserStorage and a
 * NewUserRepo from the stored providers on each call and passes them to newInstance, which calls
 * the view model's constructor in that argument order, so each get yields a new view model. create
 * wraps the constructor, and newInstance builds a view model from values already at hand.
 */
package com.bm.android.thermometer.module.main;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.user2.NewUserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NickNameAvatarGuideViewModel_Factory implements Factory<NickNameAvatarGuideViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<NewUserRepo> userRepoProvider;

  public NickNameAvatarGuideViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<NewUserRepo> userRepoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public NickNameAvatarGuideViewModel get() {
    return newInstance(userStorageProvider.get(), userRepoProvider.get());
  }

  public static NickNameAvatarGuideViewModel_Factory create(
      Provider<UserStorage> userStorageProvider, Provider<NewUserRepo> userRepoProvider) {
    return new NickNameAvatarGuideViewModel_Factory(userStorageProvider, userRepoProvider);
  }

  public static NickNameAvatarGuideViewModel newInstance(UserStorage userStorage,
      NewUserRepo userRepo) {
    return new NickNameAvatarGuideViewModel(userStorage, userRepo);
  }
}
