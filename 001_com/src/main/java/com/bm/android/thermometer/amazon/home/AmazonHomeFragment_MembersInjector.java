/*
 * Fills the injected fields of an AmazonHomeFragment. injectMembers reads one UserStorage and then
 * one MarkManager from their providers and writes each straight into the matching fragment field.
 * The static inject methods do the same assignment one field at a time, so a value obtained
 * elsewhere can be set without the providers.
 */
package com.bm.android.thermometer.amazon.home;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonHomeFragment_MembersInjector implements MembersInjector<AmazonHomeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public AmazonHomeFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<AmazonHomeFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new AmazonHomeFragment_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(AmazonHomeFragment instance) {
    // The providers are asked again on every injection, so whether two fragments share an instance
    // depends on the providers' scope, not on this class.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(AmazonHomeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(AmazonHomeFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
