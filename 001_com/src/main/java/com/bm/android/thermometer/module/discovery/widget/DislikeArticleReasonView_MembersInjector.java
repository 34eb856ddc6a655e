/*
 * Writes a UserStorage into the userStorage field of DislikeArticleReasonView, taking a value from
 * the provider on each injectMembers call.
 */
package com.bm.android.thermometer.module.discovery.widget;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DislikeArticleReasonView_MembersInjector implements MembersInjector<DislikeArticleReasonView> {


  public DislikeArticleReasonView_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  private final Provider<UserStorage> userStorageProvider;

  public static MembersInjector<DislikeArticleReasonView> create(
      Provider<UserStorage> userStorageProvider) {
    return new DislikeArticleReasonView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(DislikeArticleReasonView instance) {
    // Provider.get is called on each injection, so the provider's scope decides whether views
    // share one UserStorage.
    injectUserStorage(instance, userStorageProvider.get());
  }

  // Static, so callers can set the field without a Provider. It needs the same package because the
  // field is package-private.
  public static void injectUserStorage(DislikeArticleReasonView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
