/*
 * Dagger factory that builds a new UserStorageImpl on every get(), taking the Context from the
 * injected provider at call time.
 */
package com.bm.android.thermometer.user2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorageImpl_Factory implements Factory<UserStorageImpl> {
  private final Provider<Context> contextProvider;

  public UserStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new UserStorageImpl_Factory(contextProvider);
  }

  /**
   * Lets callers build one directly from a Context, with no provider.
   */
  public static UserStorageImpl newInstance(Context context) {
    return new UserStorageImpl(context);
  }
}
