/*
 * Builds InteractiveMessageViewModel instances for the dependency graph, taking their
 * InteractiveRepository from an injected provider each time one is requested.
 */
package com.bm.android.thermometer.module.me.message;

import com.bm.android.thermometer.module.me.network.InteractiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractiveMessageViewModel_Factory implements Factory<InteractiveMessageViewModel> {
  private final Provider<InteractiveRepository> repositoryProvider;

  public InteractiveMessageViewModel_Factory(Provider<InteractiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InteractiveMessageViewModel get() {
    // The repository is resolved on every call, and every call returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static InteractiveMessageViewModel_Factory create(
      Provider<InteractiveRepository> repositoryProvider) {
    return new InteractiveMessageViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can construct the view model through this method
   * without going through a provider.
   */
  public static InteractiveMessageViewModel newInstance(InteractiveRepository repository) {
    return new InteractiveMessageViewModel(repository);
  }
}
