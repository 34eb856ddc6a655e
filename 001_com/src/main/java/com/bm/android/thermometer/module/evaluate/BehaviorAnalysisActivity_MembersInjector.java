/*
 * Dagger members injector that fills the activity's injected fields from seven providers.
 * injectMembers passes the first five values to BaseKActivity_MembersInjector for the base-class
 * fields. It then sets this class's analyzeRedPoint and markManager through the static helpers
 * below. Every injectMembers call asks each provider with get().
 */
package com.bm.android.thermometer.module.evaluate;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BehaviorAnalysisActivity_MembersInjector implements MembersInjector<BehaviorAnalysisActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  /**
   * AnalyzeRedPoint appears twice: this provider feeds the base-class field, and
   * analyzeRedPointProvider feeds the activity's own field. These are separate get() calls, so
   * whether both fields hold one instance depends on how the binding is scoped.
   */
  private final Provider<AnalyzeRedPoint> baseAnalyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<MarkManager> markManagerProvider;

  public BehaviorAnalysisActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> baseAnalyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.baseAnalyzeRedPointProvider = baseAnalyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.markManagerProvider = markManagerProvider;
  }

  /**
   * Factory for generated code; it passes the providers to the constructor in the same order.
   */
  public static MembersInjector<BehaviorAnalysisActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> baseAnalyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<MarkManager> markManagerProvider) {
    return new BehaviorAnalysisActivity_MembersInjector(userStorageProvider, userServerProvider, baseAnalyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, analyzeRedPointProvider, markManagerProvider);
  }

  /**
   * Base-class fields are set before the subclass fields, in the same order as the constructor
   * parameters.
   */
  @Override
  public void injectMembers(BehaviorAnalysisActivity instance) {
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, baseAnalyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly. This is why the activity's injected fields are not
   * private and why this class shares the activity's package.
   */
  public static void injectAnalyzeRedPoint(BehaviorAnalysisActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(BehaviorAnalysisActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
