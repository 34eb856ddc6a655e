/*
 * Injects the six dependencies of a LegendExplainActivity. Five of them go into
 * BaseKActivity-level fields through BaseKActivity_MembersInjector's static setters. markManager
 * is set by this class's own setter. create and the constructor only store the six providers, and
 * nothing is resolved until injectMembers runs. Each run calls get() once on every provider.
 */
package com.bm.android.thermometer.module.calendar;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegendExplainActivity_MembersInjector implements MembersInjector<LegendExplainActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  /**
   * markManager is the only dependency this class assigns itself; the other five providers feed
   * setters that belong to the base activity's injector.
   */
  private final Provider<MarkManager> markManagerProvider;

  public LegendExplainActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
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

  public static MembersInjector<LegendExplainActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider) {
    // Arguments are passed by position in the same order as the constructor's parameters.
    return new LegendExplainActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(LegendExplainActivity instance) {
    // The inherited fields are assigned first and markManager last, so a repeated call overwrites
    // all six with fresh provider values.
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Public and static so other code can set this single field without building an injector, the
   * same way this class reuses BaseKActivity_MembersInjector's setters.
   */
  public static void injectMarkManager(LegendExplainActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
