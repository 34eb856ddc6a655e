/*
 * Builds InvitationGiftViewModel instances from two providers. get() pulls a NewUserRepo and a
 * UserStorage and forwards them to newInstance. create() only wraps the providers and does no
 * lookups until get() runs.
 */
package com.bm.android.prime.unsub.signup;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.user2.NewUserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationGiftViewModel_Factory implements Factory<InvitationGiftViewModel> {
  private final Provider<NewUserRepo> newUserRepoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public InvitationGiftViewModel_Factory(Provider<NewUserRepo> newUserRepoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.newUserRepoProvider = newUserRepoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public InvitationGiftViewModel get() {
    // Both providers are asked on every get(), so each call yields a new view model. Arguments
    // reach the constructor repo first, storage second.
    return newInstance(newUserRepoProvider.get(), userStorageProvider.get());
  }

  public static InvitationGiftViewModel_Factory create(Provider<NewUserRepo> newUserRepoProvider,
      Provider<UserStorage> userStorageProvider) {
    return new InvitationGiftViewModel_Factory(newUserRepoProvider, userStorageProvider);
  }

  public static InvitationGiftViewModel newInstance(NewUserRepo newUserRepo,
      UserStorage userStorage) {
    return new InvitationGiftViewModel(newUserRepo, userStorage);
  }
}
