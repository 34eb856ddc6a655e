/*
 * Injects PregnancyGuidanceActivity's dependencies from seven providers. Five fields of the base
 * activity are set through BaseKActivity_MembersInjector, then this class's own analyzeRedPoint
 * and markManager. Because the activity declares its own analyzeRedPoint field, two
 * AnalyzeRedPoint providers are held, one for each field. The providers are stored at
 * construction, and get is called on them only when injectMembers runs.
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

public final class PregnancyGuidanceActivity_MembersInjector implements MembersInjector<PregnancyGuidanceActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider2;

  private final Provider<MarkManager> markManagerProvider;

  public PregnancyGuidanceActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider2,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.analyzeRedPointProvider2 = analyzeRedPointProvider2;
    this.markManagerProvider = markManagerProvider;
  }

  /**
   * Factory form of the constructor. Arguments go in the same order, with the base class's
   * AnalyzeRedPoint provider before this class's.
   */
  public static MembersInjector<PregnancyGuidanceActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider2,
      Provider<MarkManager> markManagerProvider) {
    return new PregnancyGuidanceActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, analyzeRedPointProvider2, markManagerProvider);
  }

  /**
   * Base-class fields are set first, then this class's fields; each provider is asked for a value
   * once per injection.
   */
  @Override
  public void injectMembers(PregnancyGuidanceActivity instance) {
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider2.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * These static setters write directly into the activity's non-private fields, so they work only
   * from this package.
   */
  public static void injectAnalyzeRedPoint(PregnancyGuidanceActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectMarkManager(PregnancyGuidanceActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
