/*
 * Supplies the app initializer to the Dagger graph: seven providers are held until get() is
 * called, then each is resolved and the results passed to
 * AppServiceModule.INSTANCE.provideAppInitializer. The static create method builds a new factory
 * around given providers, and the static provideAppInitializer lets callers that already hold the
 * dependencies skip the providers. A null result from the module raises an exception instead of
 * being returned.
 */
package com.bm.android.thermometer.di;

import android.content.Context;

import com.bm.android.thermometer.module.screen.ScreenshotManager;
import com.bm.android.thermometer.basic.IAppInitializer;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServiceModule_ProvideAppInitializerFactory implements Factory<IAppInitializer> {
  // Each provider field supplies one argument to provideAppInitializer; none is resolved until
  // get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ScreenshotManager> screenshotManagerProvider;

  // Only stores the providers, so building the factory creates no dependency.
  public AppServiceModule_ProvideAppInitializerFactory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ScreenshotManager> screenshotManagerProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.screenshotManagerProvider = screenshotManagerProvider;
  }

  @Override
  public IAppInitializer get() {
    // Resolves all seven providers on every call in parameter order (context, user storage, red
    // point, marks, reminder server, reminder storage, screenshots), so whether get() returns a
    // shared initializer depends on the module and providers, not on this factory.
    return provideAppInitializer(contextProvider.get(), userStorageProvider.get(), analyzeRedPointProvider.get(), markManagerProvider.get(), reminderServerProvider.get(), reminderStorageProvider.get(), screenshotManagerProvider.get());
  }

  // Each call returns a fresh factory; it caches no value.
  public static AppServiceModule_ProvideAppInitializerFactory create(
      Provider<Context> contextProvider, Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ScreenshotManager> screenshotManagerProvider) {
    return new AppServiceModule_ProvideAppInitializerFactory(contextProvider, userStorageProvider, analyzeRedPointProvider, markManagerProvider, reminderServerProvider, reminderStorageProvider, screenshotManagerProvider);
  }

  public static IAppInitializer provideAppInitializer(Context context, UserStorage userStorage,
      AnalyzeRedPoint analyzeRedPoint, MarkManager markManager, ReminderServer reminderServer,
      ReminderStorage reminderStorage, ScreenshotManager screenshotManager) {
    // checkNotNullFromProvides throws instead of passing a null initializer into the graph, so the
    // module method must return a non-null value.
    return Preconditions.checkNotNullFromProvides(AppServiceModule.INSTANCE.provideAppInitializer(context, userStorage, analyzeRedPoint, markManager, reminderServer, reminderStorage, screenshotManager));
  }
}
