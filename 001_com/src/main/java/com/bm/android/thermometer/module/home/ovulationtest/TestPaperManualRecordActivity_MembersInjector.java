/*
 * Dagger members injector for TestPaperManualRecordActivity. It holds one Provider for each
 * dependency, and injectMembers calls get() on each of them and writes the results into the
 * activity. The five fields inherited from the base activity are set through
 * BaseKActivity_MembersInjector, while markManager is set directly by injectMarkManager. The
 * direct write is possible because that field is not private. Each call to injectMembers asks
 * every provider again, so whether instances are shared depends on how they are bound, not on this
 * class.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestPaperManualRecordActivity_MembersInjector implements MembersInjector<TestPaperManualRecordActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  public TestPaperManualRecordActivity_MembersInjector(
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

  /**
   * Static factory that takes the same six providers in the same order as the constructor.
   */
  public static MembersInjector<TestPaperManualRecordActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider) {
    return new TestPaperManualRecordActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(TestPaperManualRecordActivity instance) {
    // The base-class fields are filled before markManager. Injection must finish before initView
    // reads userStorage or save reads markManager.
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Writes straight into the activity's package-visible field, so the injector has to live in the
   * activity's package.
   */
  public static void injectMarkManager(TestPaperManualRecordActivity instance,
      MarkManager markManager) {
    instance.markManager = markManager;
  }
}
