/*
 * Sets the single UserStorage field of a TestPaperFeedbackActivity. The constructor or create
 * keeps a provider, and injectMembers fetches one value from it and passes it to the static
 * setter, which writes the field directly.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestPaperFeedbackActivity_MembersInjector implements MembersInjector<TestPaperFeedbackActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public TestPaperFeedbackActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<TestPaperFeedbackActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new TestPaperFeedbackActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(TestPaperFeedbackActivity instance) {
    // A fresh get happens on every injectMembers call, and nothing is cached here.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(TestPaperFeedbackActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
