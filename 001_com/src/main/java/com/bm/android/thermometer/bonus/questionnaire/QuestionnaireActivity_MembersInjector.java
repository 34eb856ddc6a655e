/*
 * Injects a QuestionnaireActivity's userStorage and analyzeRedPoint fields from two providers.
 * injectMembers resolves both providers and assigns the fields in order, user storage first. Each
 * static setter can also be used alone to set just one field.
 */
package com.bm.android.thermometer.bonus.questionnaire;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public QuestionnaireActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new QuestionnaireActivity_MembersInjector(userStorageProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    // The second provider is resolved only after userStorage is assigned, so a failure resolving
    // analyzeRedPoint leaves userStorage already set.
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  public static void injectUserStorage(QuestionnaireActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectAnalyzeRedPoint(QuestionnaireActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    // The field is assigned directly and any earlier value is overwritten, so calling
    // injectMembers twice replaces both references.
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
