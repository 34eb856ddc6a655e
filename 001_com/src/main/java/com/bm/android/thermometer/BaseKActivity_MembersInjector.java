/*
 * Writes BaseKActivity's five injected fields: user storage and server, AnalyzeRedPoint, and
 * reminder storage and server. The constructor keeps one provider per field, and create is a
 * static shortcut to it. injectMembers reads every provider at call time in that fixed order and
 * hands each value to a public static setter that assigns the field directly. The setters can also
 * be called alone to set one field with a value already at hand.
 */
package com.bm.android.thermometer;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseKActivity's injected fields by direct assignment, in the order the component calls them.
 */
public final class BaseKActivity_MembersInjector implements MembersInjector<BaseKActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  public BaseKActivity_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<ReminderStorage> reminderStorageProvider, Provider<ReminderServer> reminderServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
  }

  public static MembersInjector<BaseKActivity> create(Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<ReminderStorage> reminderStorageProvider, Provider<ReminderServer> reminderServerProvider) {
    return new BaseKActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider);
  }

  @Override
  public void injectMembers(BaseKActivity instance) {
    // Providers are read only here, not when this object is built, so nothing is resolved until an
    // activity is injected; if one get() throws, the fields after it keep their previous values.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectReminderServer(instance, reminderServerProvider.get());
  }

  /**
   * Overwrites whatever the field held, so a second injectMembers call replaces all five
   * dependencies.
   */
  public static void injectUserStorage(BaseKActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(BaseKActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectAnalyzeRedPoint(BaseKActivity instance, AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  public static void injectReminderStorage(BaseKActivity instance, ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectReminderServer(BaseKActivity instance, ReminderServer reminderServer) {
    instance.reminderServer = reminderServer;
  }
}
