/*
 * Injects the shared UserStorage into a RecommendView. Each injectMembers call takes one value
 * from the provider and assigns it directly to the view's package-visible field. The static
 * injectUserStorage does the same assignment for a value the caller already has.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendView_MembersInjector implements MembersInjector<RecommendView> {
  private final Provider<UserStorage> userStorageProvider;

  public RecommendView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<RecommendView> create(Provider<UserStorage> userStorageProvider) {
    return new RecommendView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(RecommendView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(RecommendView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
