/*
 * Fills a HomeInLHActivity's dependency fields from six providers held in final fields. The
 * providers arrive through create or the constructor in a fixed order. injectMembers asks each
 * provider for a value and passes the first five to BaseKActivity_MembersInjector's static setters
 * for the inherited fields. It sets markManager through this class's own static injectMarkManager.
 */
package com.bm.android.thermometer.module.home.extend;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInLHActivity_MembersInjector implements MembersInjector<HomeInLHActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  public HomeInLHActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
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
   * Static factory taking the same parameters in the same order as the constructor. Each Provider
   * has a distinct type argument, so swapping two arguments fails to compile rather than silently
   * crossing fields.
   */
  public static MembersInjector<HomeInLHActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider, Provider<MarkManager> markManagerProvider) {
    return new HomeInLHActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(HomeInLHActivity instance) {
    // get() is called on each provider at every injection, so whether two activities share an
    // instance depends on the provider, not on this class.
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Assigns the field directly, so markManager must stay visible to this package in
   * HomeInLHActivity. Being static, it can run without an injector instance.
   */
  public static void injectMarkManager(HomeInLHActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
