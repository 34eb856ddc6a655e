/*
 * Dagger factory for UserStorage that passes the Context from its provider to
 * UserServiceModule.INSTANCE.provideUserStorage on every get(), caching nothing between calls.
 */
package com.bm.android.thermometer.user2.di;

import android.content.Context;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServiceModule_ProvideUserStorageFactory implements Factory<UserStorage> {
  private final Provider<Context> contextProvider;

  public UserServiceModule_ProvideUserStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserStorage get() {
    return provideUserStorage(contextProvider.get());
  }

  public static UserServiceModule_ProvideUserStorageFactory create(
      Provider<Context> contextProvider) {
    return new UserServiceModule_ProvideUserStorageFactory(contextProvider);
  }

  /**
   * Fails with NullPointerException through checkNotNullFromProvides when the module returns null,
   * so callers never receive null.
   */
  public static UserStorage provideUserStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(UserServiceModule.INSTANCE.provideUserStorage(context));
  }
}
