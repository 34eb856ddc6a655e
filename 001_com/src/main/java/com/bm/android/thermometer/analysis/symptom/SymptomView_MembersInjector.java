/*
 * Fills a SymptomView's user storage and daily symptom DAO fields from providers held since
 * construction. injectMembers pulls one value from each provider and assigns it through the static
 * setters, which write the view's fields directly.
 */
package com.bm.android.thermometer.analysis.symptom;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.symptom.SymptomDailyDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymptomView_MembersInjector implements MembersInjector<SymptomView> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<SymptomDailyDao> symptomDailyDaoProvider;

  public SymptomView_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<SymptomDailyDao> symptomDailyDaoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.symptomDailyDaoProvider = symptomDailyDaoProvider;
  }

  public static MembersInjector<SymptomView> create(Provider<UserStorage> userStorageProvider,
      Provider<SymptomDailyDao> symptomDailyDaoProvider) {
    return new SymptomView_MembersInjector(userStorageProvider, symptomDailyDaoProvider);
  }

  @Override
  public void injectMembers(SymptomView instance) {
    // User storage is resolved first, then the DAO. Each provider is called once per injectMembers
    // call.
    injectUserStorage(instance, userStorageProvider.get());
    injectSymptomDailyDao(instance, symptomDailyDaoProvider.get());
  }

  public static void injectUserStorage(SymptomView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Writes the field directly, so symptomDailyDao must not be private in SymptomView.
   */
  public static void injectSymptomDailyDao(SymptomView instance,
      SymptomDailyDao symptomDailyDao) {
    instance.symptomDailyDao = symptomDailyDao;
  }
}
