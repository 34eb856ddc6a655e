/*
 * Fills a SymptomForecastActivity's injected fields for Dagger. It holds one Provider per
 * dependency, and each injectMembers call takes one value from each. Five values go through the
 * base activity's injector methods, and the mark manager is written straight into the activity's
 * own field.
 */
package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SymptomForecastActivity}
 */
@SuppressWarnings(
    value = {
      "rawtypes",
      "unchecked",
    }
  )
public final class SymptomForecastActivity_MembersInjector implements MembersInjector<SymptomForecastActivity> {
  // Each provider is asked for a value once per injectMembers call, so whether instances are
  // shared between activities depends on how the providers are scoped.
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  public SymptomForecastActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.markManagerProvider = markManagerProvider;
  }

  // Static factory that forwards the six providers to the constructor in the same order.
  public static MembersInjector<SymptomForecastActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider) {
    return new SymptomForecastActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(SymptomForecastActivity instance) {
    // The five base-class fields are set through BaseKActivity_MembersInjector's static methods
    // rather than here. markManager, the only field declared on this activity, is set last.
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    com.bm.android.thermometer.BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  // Public and static, so other code can set this one field. It assigns the field directly, so
  // markManager has to stay visible to this package and cannot be final.
  public static void injectMarkManager(SymptomForecastActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
