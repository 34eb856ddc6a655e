/*
 * Fills the injected userStorage field of ArticleContentFragment. The injector holds a Provider,
 * and on injectMembers it fetches a UserStorage from it and writes it straight into the field
 * through the static helper.
 */
package com.bm.android.thermometer.article.fragment;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentFragment_MembersInjector implements MembersInjector<ArticleContentFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public ArticleContentFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ArticleContentFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new ArticleContentFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ArticleContentFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding scope.
    injectUserStorage(instance, userStorageProvider.get());
  }

  // The static helper assigns the field directly, so the field must stay non-private and in this
  // package.
  @InjectedFieldSignature("com.bm.android.thermometer.article.fragment.ArticleContentFragment.userStorage")
  public static void injectUserStorage(ArticleContentFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
