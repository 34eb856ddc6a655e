/*
 * Fills an AmazonNewHomeFragment's userStorage and markManager fields from two Dagger Providers
 * stored at construction. injectMembers draws one value from each provider and writes it through
 * the matching static setter. The setters are public, so a caller that already holds the values
 * can assign them without a provider.
 */
package com.bm.android.thermometer.amazon.home;

import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonNewHomeFragment_MembersInjector implements MembersInjector<AmazonNewHomeFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  public AmazonNewHomeFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<AmazonNewHomeFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider) {
    return new AmazonNewHomeFragment_MembersInjector(userStorageProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(AmazonNewHomeFragment instance) {
    // The two fields are written in this order, user storage first. Each setter is a plain
    // assignment with no checks.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  public static void injectUserStorage(AmazonNewHomeFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(AmazonNewHomeFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
