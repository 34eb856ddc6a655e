/*
 * Produces a BindDeviceRepo by passing a Context and a UserStorage to
 * BindServiceModule.INSTANCE.provideBindServer. get takes both values from their providers, while
 * the static provideBindServer accepts values already in hand. Both paths end in
 * checkNotNullFromProvides, so a null from the module method throws there rather than reaching
 * callers.
 */
package com.bm.android.thermometer.module.bind.network;

import android.content.Context;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindServiceModule_ProvideBindServerFactory implements Factory<BindDeviceRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  public BindServiceModule_ProvideBindServerFactory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public BindDeviceRepo get() {
    // Each get asks both providers again and calls the module method anew.
    return provideBindServer(contextProvider.get(), userStorageProvider.get());
  }

  public static BindServiceModule_ProvideBindServerFactory create(
      Provider<Context> contextProvider, Provider<UserStorage> userStorageProvider) {
    return new BindServiceModule_ProvideBindServerFactory(contextProvider, userStorageProvider);
  }

  public static BindDeviceRepo provideBindServer(Context context, UserStorage userStorage) {
    return Preconditions.checkNotNullFromProvides(BindServiceModule.INSTANCE.provideBindServer(context, userStorage));
  }
}
