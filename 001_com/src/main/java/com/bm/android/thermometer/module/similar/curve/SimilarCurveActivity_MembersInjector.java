/*
 * Dagger members injector that fills a SimilarCurveActivity's fields from six providers. Five of
 * them feed fields inherited from BaseKActivity, set through BaseKActivity_MembersInjector's
 * static methods; the sixth feeds markManager, set here directly. Each injectMembers call invokes
 * get() on every provider, so whether instances are shared between activities depends on how each
 * provider is scoped. create is a static factory that simply calls the constructor.
 */
package com.bm.android.thermometer.module.similar.curve;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimilarCurveActivity_MembersInjector implements MembersInjector<SimilarCurveActivity> {

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<ReminderServer> reminderServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  public SimilarCurveActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.reminderServerProvider = reminderServerProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<SimilarCurveActivity> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider,
      Provider<ReminderStorage> reminderStorageProvider,
      Provider<ReminderServer> reminderServerProvider,
      Provider<MarkManager> markManagerProvider) {
    return new SimilarCurveActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(SimilarCurveActivity instance) {
    // The inherited fields are set first, then markManager; each provider's get() is called in
    // this order for every injection.
    BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
    BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Static, so callers can set markManager on an instance without a full injector; it assigns the
   * field directly, which needs that field to be reachable from this package.
   */
  public static void injectMarkManager(SimilarCurveActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
