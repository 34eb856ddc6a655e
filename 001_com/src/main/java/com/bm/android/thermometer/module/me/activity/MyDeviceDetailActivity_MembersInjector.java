/*
 * Fills the injected fields of a MyDeviceDetailActivity. Six of its seven providers are written
 * through BaseKActivity_MembersInjector's static setters. The seventh supplies the bind-device
 * repository, which this class writes with its own injectBindRepo. All seven providers are fixed
 * at construction, and create() is a plain factory over the constructor with the same parameter
 * order.
 */
package com.bm.android.thermometer.module.me.activity;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.bind.network.BindDeviceRepo;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDeviceDetailActivity_MembersInjector implements MembersInjector<MyDeviceDetailActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<BindDeviceRepo> bindRepoProvider;

  // Each provider parameter has a distinct type argument, so passing providers in the wrong order
  // fails to compile instead of wiring a field to the wrong object.
  public MyDeviceDetailActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider,
      Provider<BindDeviceRepo> bindRepoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.markManagerProvider = markManagerProvider;
    this.bindRepoProvider = bindRepoProvider;
  }

  public static MembersInjector<MyDeviceDetailActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider,
      Provider<BindDeviceRepo> bindRepoProvider) {
    return new MyDeviceDetailActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider, bindRepoProvider);
  }

  @Override
  public void injectMembers(MyDeviceDetailActivity instance) {
    // The base injector's setters are reused instead of writing these fields here. A change to how
    // the base activity receives these objects therefore needs no edit in this class.
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    BaseKActivity_MembersInjector.injectMarkManager(instance, markManagerProvider.get());
    injectBindRepo(instance, bindRepoProvider.get());
  }

  // Writes the bindRepo field directly, with no null check.
  public static void injectBindRepo(MyDeviceDetailActivity instance, BindDeviceRepo bindRepo) {
    instance.bindRepo = bindRepo;
  }
}
