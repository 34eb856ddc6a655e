package com.bm.android.thermometer.module.analyze;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("all")
@javax.annotation.Generated("dagger.internal.codegen.ComponentProcessor")
public final class PregnancyPredictionActivity_MembersInjector implements MembersInjector<PregnancyPredictionActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider2;

  private final Provider<MarkManager> markManagerProvider;

  public PregnancyPredictionActivity_MembersInjector(
      final Provider<UserStorage> userStorageProvider,
      final Provider<UserServer> userServerProvider,
      final Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      final Provider<ReminderStorage> reminderStorageProvider,
      final Provider<ReminderServer> reminderServerProvider,
      final Provider<AnalyzeRedPoint> analyzeRedPointProvider2,
      final Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.analyzeRedPointProvider2 = analyzeRedPointProvider2;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<PregnancyPredictionActivity> create(
      final Provider<UserStorage> userStorageProvider,
      final Provider<UserServer> userServerProvider,
      final Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      final Provider<ReminderStorage> reminderStorageProvider,
      final Provider<ReminderServer> reminderServerProvider,
      final Provider<AnalyzeRedPoint> analyzeRedPointProvider2,
      final Provider<MarkManager> markManagerProvider) {
    return new PregnancyPredictionActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, analyzeRedPointProvider2, markManagerProvider);
  }

  @Override
  public void injectMembers(final PregnancyPredictionActivity instance) {
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider2.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity.analyzeRedPoint")
  public static void injectAnalyzeRedPoint(PregnancyPredictionActivity instance,
      final AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  @InjectedFieldSignature("com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity.markManager")
  public static void injectMarkManager(PregnancyPredictionActivity instance,
      final MarkManager markManager) {
    instance.markManager = markManager;
  }
}
