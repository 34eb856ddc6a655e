/*
 * Dagger factory that builds a SleepScheduleViewModel from user storage, an analysis repository
 * and reminder storage. It keeps the three providers, and every get() draws one value from each
 * and passes them to newInstance. newInstance can also be called directly with instances that
 * already exist.
 */
package com.bm.android.thermometer.analysis.sleep;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepScheduleViewModel_Factory implements Factory<SleepScheduleViewModel> {
  private final Provider<UserStorage> userRepoProvider;

  private final Provider<IAnalysisRepository> analysisRepoProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  public SleepScheduleViewModel_Factory(Provider<UserStorage> userRepoProvider,
      Provider<IAnalysisRepository> analysisRepoProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    this.userRepoProvider = userRepoProvider;
    this.analysisRepoProvider = analysisRepoProvider;
    this.reminderStorageProvider = reminderStorageProvider;
  }

  @Override
  public SleepScheduleViewModel get() {
    // Values are fetched in constructor order (user storage, analysis repository, then reminder
    // storage), and none is kept between calls.
    return newInstance(userRepoProvider.get(), analysisRepoProvider.get(), reminderStorageProvider.get());
  }

  public static SleepScheduleViewModel_Factory create(Provider<UserStorage> userRepoProvider,
      Provider<IAnalysisRepository> analysisRepoProvider,
      Provider<ReminderStorage> reminderStorageProvider) {
    // Static entry point that does the same as calling the constructor.
    return new SleepScheduleViewModel_Factory(userRepoProvider, analysisRepoProvider, reminderStorageProvider);
  }

  public static SleepScheduleViewModel newInstance(UserStorage userRepo,
      IAnalysisRepository analysisRepo, ReminderStorage reminderStorage) {
    return new SleepScheduleViewModel(userRepo, analysisRepo, reminderStorage);
  }
}
