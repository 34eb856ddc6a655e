/*
 * Dagger members injector for SymptomStatisticActivity. It keeps providers for user storage and
 * the mark manager. injectMembers takes one instance from each provider and assigns it to the
 * activity's fields. create builds an injector from the two providers, and each static inject
 * method sets a single field so it can be used on its own.
 */
package com.bm.android.thermometer.analysis.symptomsta;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SymptomStatisticActivity_MembersInjector implements MembersInjector<SymptomStatisticActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public SymptomStatisticActivity_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {  
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  /**
   * The providers are asked again on each injection, so sharing across activities follows each
   * binding's scope. User storage is set before the mark manager.
   */
  @Override
  public void injectMembers(SymptomStatisticActivity instance) {  
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static MembersInjector<SymptomStatisticActivity> create(Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {  
      return new SymptomStatisticActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  public static void injectUserStorage(SymptomStatisticActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Assigns the field directly, so it must not be private in SymptomStatisticActivity.
   */
  public static void injectMarkManager(SymptomStatisticActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
