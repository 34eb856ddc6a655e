/*
 * Dagger MembersInjector for PregnancyGuidanceDetailView. It holds one Provider for each of the
 * three injected fields, and injectMembers asks each provider for an instance and assigns it to
 * the matching package-private field. The static inject methods let a caller set a single field
 * directly. Because get is called on every injection, whether two views share an instance depends
 * on how each binding is scoped.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnancyGuidanceDetailView_MembersInjector implements MembersInjector<PregnancyGuidanceDetailView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public PregnancyGuidanceDetailView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  public static MembersInjector<PregnancyGuidanceDetailView> create(
      Provider<UserStorage> userStorageProvider, Provider<ReminderStorage> reminderStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new PregnancyGuidanceDetailView_MembersInjector(userStorageProvider, reminderStorageProvider, analyzeRedPointProvider);
  }

  /**
   * Fills all three fields in a fixed order; a provider that throws leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(PregnancyGuidanceDetailView instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  /**
   * Direct field assignment, which works only because the target field is package-private in the
   * same package.
   */
  public static void injectUserStorage(PregnancyGuidanceDetailView instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(PregnancyGuidanceDetailView instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectAnalyzeRedPoint(PregnancyGuidanceDetailView instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
