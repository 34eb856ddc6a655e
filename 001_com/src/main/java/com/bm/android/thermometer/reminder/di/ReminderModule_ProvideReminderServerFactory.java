/*
 * Supplies a ReminderServer to Dagger by taking a Context and a UserStorage from their providers
 * and passing them to ReminderModule.INSTANCE.provideReminderServer. The module method runs again
 * on every get call, so any reuse of one server instance depends on how the caller holds this
 * factory.
 */
package com.bm.android.thermometer.reminder.di;

import android.content.Context;

import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderModule_ProvideReminderServerFactory implements Factory<ReminderServer> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  public ReminderModule_ProvideReminderServerFactory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ReminderServer get() {
    // Both providers are resolved only now, so neither dependency is fetched until a
    // ReminderServer is actually requested.
    return provideReminderServer(contextProvider.get(), userStorageProvider.get());
  }

  public static ReminderModule_ProvideReminderServerFactory create(
      Provider<Context> contextProvider, Provider<UserStorage> userStorageProvider) {
    return new ReminderModule_ProvideReminderServerFactory(contextProvider, userStorageProvider);
  }

  public static ReminderServer provideReminderServer(Context context, UserStorage userStorage) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(ReminderModule.INSTANCE.provideReminderServer(context, userStorage));
  }
}
