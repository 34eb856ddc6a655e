/*
 * Constructs a HistoryLoginViewModel from a UserServer taken from its provider. Every get call
 * builds a new view model, and newInstance lets callers pass a UserServer directly.
 */
package com.bm.android.thermometer.singup3;

import com.bm.android.thermometer.basic.user.UserServer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryLoginViewModel_Factory implements Factory<HistoryLoginViewModel> {
  private final Provider<UserServer> userServerProvider;

  public HistoryLoginViewModel_Factory(Provider<UserServer> userServerProvider) {
    this.userServerProvider = userServerProvider;
  }

  @Override
  public HistoryLoginViewModel get() {
    // The UserServer is fetched when the view model is built, not when the factory is created.
    return newInstance(userServerProvider.get());
  }

  public static HistoryLoginViewModel_Factory create(Provider<UserServer> userServerProvider) {
    return new HistoryLoginViewModel_Factory(userServerProvider);
  }

  public static HistoryLoginViewModel newInstance(UserServer userServer) {
    return new HistoryLoginViewModel(userServer);
  }
}
