/*
 * Fills the activity's userStorage field from a provider. The constructor or create keeps the
 * provider, and each injectMembers call asks it for a UserStorage and passes the result to
 * injectUserStorage. injectUserStorage writes the field directly, which needs that field to be
 * non-private.
 */
package com.bm.android.thermometer.article.activity;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArticleWebViewActivity_MembersInjector implements MembersInjector<ArticleWebViewActivity> {
  private final Provider<UserStorage> userStorageProvider;

  public ArticleWebViewActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ArticleWebViewActivity> create(
      Provider<UserStorage> userStorageProvider) {
    return new ArticleWebViewActivity_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(ArticleWebViewActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.bm.android.thermometer.article.activity.ArticleWebViewActivity.userStorage")
  public static void injectUserStorage(ArticleWebViewActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
