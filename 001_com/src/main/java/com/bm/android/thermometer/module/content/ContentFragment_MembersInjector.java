/*
 * Fills the userStorage and redPoint fields of a ContentFragment from the two Providers given at
 * construction. injectMembers asks each provider for a value on every call and assigns the values
 * in order, userStorage first. The static inject methods do the plain field assignment and can
 * also be called on their own with ready values.
 */
package com.bm.android.thermometer.module.content;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyzeRedPoint> redPointProvider;

  public ContentFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> redPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.redPointProvider = redPointProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyzeRedPoint> redPointProvider) {
    return new ContentFragment_MembersInjector(userStorageProvider, redPointProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    // get() is called on every injection, so each fragment receives whatever the provider hands
    // out at that moment.
    injectUserStorage(instance, userStorageProvider.get());
    injectRedPoint(instance, redPointProvider.get());
  }

  public static void injectUserStorage(ContentFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectRedPoint(ContentFragment instance, AnalyzeRedPoint redPoint) {
    instance.redPoint = redPoint;
  }
}
