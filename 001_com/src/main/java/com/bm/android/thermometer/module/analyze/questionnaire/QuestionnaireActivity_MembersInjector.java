/*
 * Sets the userStorage field of a QuestionnaireActivity. injectMembers takes a UserStorage from
 * the provider on every call and delegates to the static injectUserStorage. That static method is
 * usable on its own when an instance is already at hand.
 */
package com.bm.android.thermometer.module.analyze.questionnaire;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public QuestionnaireActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new QuestionnaireActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(QuestionnaireActivity instance, UserStorage userStorage) {
    // Direct field write, which requires userStorage to be visible within this package.
    instance.userStorage = userStorage;
  }
}
