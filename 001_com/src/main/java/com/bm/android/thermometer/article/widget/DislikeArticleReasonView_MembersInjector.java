/*
 * Dagger field injector for DislikeArticleReasonView. It holds a provider of UserStorage, and on
 * injectMembers it fetches one instance and writes it into the view's package-visible userStorage
 * field.
 */
package com.bm.android.thermometer.article.widget;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DislikeArticleReasonView_MembersInjector implements MembersInjector<DislikeArticleReasonView> {
  private final Provider<UserStorage> userStorageProvider;

  public DislikeArticleReasonView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<DislikeArticleReasonView> create(
      Provider<UserStorage> userStorageProvider) {
    return new DislikeArticleReasonView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(DislikeArticleReasonView instance) {
    // A fresh get is made for every injected view, so whether views share one UserStorage depends
    // on the provider's binding.
    injectUserStorage(instance, userStorageProvider.get());
  }

  @InjectedFieldSignature("com.bm.android.thermometer.article.widget.DislikeArticleReasonView.userStorage")
  public static void injectUserStorage(DislikeArticleReasonView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
