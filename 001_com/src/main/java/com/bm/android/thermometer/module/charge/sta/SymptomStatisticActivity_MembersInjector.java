/*
 * Dagger MembersInjector for SymptomStatisticActivity that holds one Provider per injected
 * dependency. injectMembers pulls a value from each provider and writes it into the activity. The
 * five base-activity fields are set through BaseKActivity_MembersInjector, and markManager is then
 * set by injectMarkManager. Hilt runs this while the activity is created, so markManager is filled
 * before lifecycle code such as onDestroy reads it.
 */
package com.bm.android.thermometer.module.charge.sta;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SymptomStatisticActivity_MembersInjector implements MembersInjector<SymptomStatisticActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  // The providers are stored, not resolved; nothing is fetched until injectMembers runs.
  public SymptomStatisticActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.markManagerProvider = markManagerProvider;
  }

  // Static factory that takes the same parameters in the same order as the constructor.
  public static MembersInjector<SymptomStatisticActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider) {
    return new SymptomStatisticActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(SymptomStatisticActivity instance) {
    // get() is called on each provider at every injection, so the scoping of the bound type
    // decides whether instances are shared.
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    // markManager is set last, after all the base-class fields.
    injectMarkManager(instance, markManagerProvider.get());
  }

  // Assigns the field directly; this compiles only because markManager is package-visible and this
  // class shares its package.
  public static void injectMarkManager(SymptomStatisticActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
