/*
 * Dagger factory for ReminderServerImpl that keeps providers for a Context and a UserStorage. Each
 * get() reads both providers and constructs a new ReminderServerImpl, so no instance is cached
 * here. create wraps the given providers in a factory, and newInstance builds an instance directly
 * from ready values.
 */
package com.bm.android.thermometer.reminder;

import android.content.Context;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderServerImpl_Factory implements Factory<ReminderServerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  public ReminderServerImpl_Factory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ReminderServerImpl get() {
    // The context provider is read before the user storage provider, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), userStorageProvider.get());
  }

  public static ReminderServerImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider) {
    return new ReminderServerImpl_Factory(contextProvider, userStorageProvider);
  }

  public static ReminderServerImpl newInstance(Context context, UserStorage userStorage) {
    return new ReminderServerImpl(context, userStorage);
  }
}
