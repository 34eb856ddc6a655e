/*
 * Fills the userStorage field of a QuestionCommitSuccessActivity from a Provider of UserStorage.
 * injectMembers asks the provider for an instance on each call and passes it to the static
 * injectUserStorage. injectUserStorage can also be called directly with an instance the caller
 * already holds.
 */
package com.bm.android.thermometer.module.analyze.questionnaire;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionCommitSuccessActivity_MembersInjector implements MembersInjector<QuestionCommitSuccessActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public QuestionCommitSuccessActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<QuestionCommitSuccessActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new QuestionCommitSuccessActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(QuestionCommitSuccessActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(QuestionCommitSuccessActivity instance,
      UserStorage userStorage) {
    // Assigns the field directly, so userStorage must not be private in the activity.
    instance.userStorage = userStorage;
  }
}
