/*
 * Fills six fields of a BaseReminderActivity (user storage, user server, red-point analysis,
 * reminder storage, reminder server and mark manager) from providers kept since construction.
 * injectMembers pulls one value from each provider and hands it to a matching static setter, which
 * writes the activity's field directly. The setters are public and static, so other code can set a
 * single field without any provider. create and the constructor build the same injector.
 */
package com.bm.android.thermometer.reminder.activity;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseReminderActivity_MembersInjector implements MembersInjector<BaseReminderActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  public BaseReminderActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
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

  /**
   * Same as the constructor, but returns only the MembersInjector interface, so the static setters
   * are reached through the class name.
   */
  public static MembersInjector<BaseReminderActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider) {
    return new BaseReminderActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider);
  }

  /**
   * The order is fixed, user storage first and mark manager last. Each provider's get runs once
   * per call, so injecting the same activity twice asks every provider again and overwrites all
   * six fields.
   */
  @Override
  public void injectMembers(BaseReminderActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectReminderServer(instance, reminderServerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Each setter assigns straight to the field with no null check, so a null from a provider is
   * stored as is. The activity's fields must be visible from this package for these assignments to
   * compile.
   */
  public static void injectUserStorage(BaseReminderActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(BaseReminderActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectAnalyzeRedPoint(BaseReminderActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectReminderStorage(BaseReminderActivity instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectReminderServer(BaseReminderActivity instance,
      ReminderServer reminderServer) {
    instance.reminderServer = reminderServer;
  }

  public static void injectMarkManager(BaseReminderActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
