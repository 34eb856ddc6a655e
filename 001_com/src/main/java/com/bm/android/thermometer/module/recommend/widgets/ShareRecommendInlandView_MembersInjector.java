/*
 * Fills the userStorage field of a ShareRecommendInlandView. Each injectMembers call takes one
 * UserStorage from the provider and assigns it through the static injectUserStorage helper, which
 * can also be called directly with an instance already in hand.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRecommendInlandView_MembersInjector implements MembersInjector<ShareRecommendInlandView> {
  private final Provider<UserStorage> userStorageProvider;

  public ShareRecommendInlandView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ShareRecommendInlandView> create(
      Provider<UserStorage> userStorageProvider) {
    return new ShareRecommendInlandView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ShareRecommendInlandView instance) {
    // get() is called once per injection, so each injected view receives the instance the provider
    // returns at that moment.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ShareRecommendInlandView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
