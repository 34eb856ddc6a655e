/*
 * Fills a BaseExplainView's user storage field. injectMembers asks the stored provider only when
 * injection runs and passes the result to the static setter, which writes the field directly.
 */
package com.bm.android.thermometer.analysis.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseExplainView_MembersInjector implements MembersInjector<BaseExplainView> {
  private final Provider<UserStorage> userStorageProvider;

  public BaseExplainView_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BaseExplainView> create(Provider<UserStorage> userStorageProvider) {
    return new BaseExplainView_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(BaseExplainView instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BaseExplainView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
