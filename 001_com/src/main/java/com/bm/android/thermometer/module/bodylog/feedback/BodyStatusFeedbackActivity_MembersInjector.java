/*
 * Sets the userStorage field of a BodyStatusFeedbackActivity. The Provider given to the
 * constructor or to create is kept. Each injectMembers call pulls a UserStorage from it and hands
 * that to injectUserStorage, which assigns the field.
 */
package com.bm.android.thermometer.module.bodylog.feedback;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyStatusFeedbackActivity_MembersInjector implements MembersInjector<BodyStatusFeedbackActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public BodyStatusFeedbackActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BodyStatusFeedbackActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new BodyStatusFeedbackActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BodyStatusFeedbackActivity instance) {
    // The Provider is queried on every call. A reused or fresh UserStorage therefore follows the
    // Provider's binding scope, not this class.
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * This static setter lets a caller that holds a UserStorage fill the field directly. It relies
   * on the field staying visible from this package.
   */
  public static void injectUserStorage(BodyStatusFeedbackActivity instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
