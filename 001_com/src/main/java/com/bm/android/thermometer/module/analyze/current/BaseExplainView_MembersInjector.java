/*
 * A Dagger members injector that sets the package-visible userStorage field of BaseExplainView.
 * injectMembers takes one value from the provider on each call and hands it to the static
 * injectUserStorage, which assigns it. Sharing the view's package is what gives it access to that
 * field.
 */
package com.bm.android.thermometer.module.analyze.current;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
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
    // A fresh provider.get() happens per call, so repeated injection may assign a different
    // UserStorage if the provider is unscoped.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(BaseExplainView instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
