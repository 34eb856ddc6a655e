/*
 * Fills the two user fields of a FeedbackAndEvaluateView from providers. injectMembers asks each
 * provider for a value on every call and assigns it straight into the package-private fields,
 * which is why this class sits in the same package.
 */
package com.bm.android.thermometer.widgets;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackAndEvaluateView_MembersInjector implements MembersInjector<FeedbackAndEvaluateView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public FeedbackAndEvaluateView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<FeedbackAndEvaluateView> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    return new FeedbackAndEvaluateView_MembersInjector(userStorageProvider, userServerProvider);
  }

  @Override
  public void injectMembers(FeedbackAndEvaluateView instance) {
    // Storage is injected before the server, and each get() may return a new or a shared instance
    // depending on how the provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * Static, so a field can be set to a chosen value without going through a provider.
   */
  public static void injectUserStorage(FeedbackAndEvaluateView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(FeedbackAndEvaluateView instance, UserServer userServer) {
    instance.userServer = userServer;
  }
}
