/*
 * Fills the injected fields of a MyOrdersActivity. injectMembers reads one UserStorage and then
 * one MarkManager from their providers and assigns each directly to the matching activity field.
 * The static inject methods do the same assignment one field at a time, so a value obtained
 * elsewhere can be set without the providers.
 */
package com.bm.android.thermometer.amazon.orders;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersActivity_MembersInjector implements MembersInjector<MyOrdersActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public MyOrdersActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<MyOrdersActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new MyOrdersActivity_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(MyOrdersActivity instance) {
    // The providers are asked again on every injection, so whether activities share an instance
    // depends on the providers' scope, not on this class.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(MyOrdersActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(MyOrdersActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
