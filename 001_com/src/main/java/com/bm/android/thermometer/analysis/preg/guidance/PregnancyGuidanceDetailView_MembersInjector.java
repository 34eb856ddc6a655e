/*
 * Fills the three injected fields of a PregnancyGuidanceDetailView from Dagger providers. The
 * constructor, or create, stores one Provider each for user storage, reminder storage and the red
 * point. injectMembers takes a value from each provider and passes it, in that order, to the
 * matching static setter, which writes the view field directly. The view's initData reads
 * userStorage, so injection must finish before initData is called.
 */
package com.bm.android.thermometer.analysis.preg.guidance;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnancyGuidanceDetailView_MembersInjector
    implements MembersInjector<PregnancyGuidanceDetailView> {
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

  /**
   * Static factory taking the providers in the constructor's order.
   */
  public static MembersInjector<PregnancyGuidanceDetailView> create(
      Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new PregnancyGuidanceDetailView_MembersInjector(userStorageProvider, reminderStorageProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(PregnancyGuidanceDetailView instance) {
    // get() runs on every injection, so the binding's scope decides whether views share an
    // instance.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  public static void injectUserStorage(PregnancyGuidanceDetailView instance,
      UserStorage userStorage) {
    // Direct assignment from another class requires the view field to be non-private.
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
