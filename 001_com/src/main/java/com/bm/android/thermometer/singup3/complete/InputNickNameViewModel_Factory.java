/*
 * Builds InputNickNameViewModel instances around a NewUserRepo. get reads the repository provider
 * on each call and passes the value to newInstance, so every call yields a new view model. create
 * wires a provider, and newInstance serves callers that already hold a repository.
 */
package com.bm.android.thermometer.singup3.complete;

import com.bm.android.thermometer.user2.NewUserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputNickNameViewModel_Factory implements Factory<InputNickNameViewModel> {
  private final Provider<NewUserRepo> userRepoProvider;

  public InputNickNameViewModel_Factory(Provider<NewUserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public InputNickNameViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static InputNickNameViewModel_Factory create(Provider<NewUserRepo> userRepoProvider) {
    return new InputNickNameViewModel_Factory(userRepoProvider);
  }

  public static InputNickNameViewModel newInstance(NewUserRepo userRepo) {
    return new InputNickNameViewModel(userRepo);
  }
}
