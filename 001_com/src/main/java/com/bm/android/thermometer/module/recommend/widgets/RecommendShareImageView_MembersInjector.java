/*
 * Injects the shared UserStorage into a RecommendShareImageView. Each injectMembers call takes a
 * value from the provider and writes it straight to the view's field, so that field cannot be
 * private. create and the constructor only store the provider.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendShareImageView_MembersInjector implements MembersInjector<RecommendShareImageView> {
  private final Provider<UserStorage> userStorageProvider;

  public RecommendShareImageView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<RecommendShareImageView> create(
      Provider<UserStorage> userStorageProvider) {
    return new RecommendShareImageView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(RecommendShareImageView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(RecommendShareImageView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
