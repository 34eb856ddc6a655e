/*
 * Fills a VerticalCurveFragment's UserStorage, UserServer and MarkManager fields from three
 * providers held since construction. injectMembers asks each provider for an instance on every
 * call and assigns the fields in that fixed order through the static helpers. Those helpers can
 * also be called on their own to set a single field. create is a factory equivalent to the
 * constructor.
 */
package com.bm.android.thermometer.module.curve;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerticalCurveFragment_MembersInjector implements MembersInjector<VerticalCurveFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<MarkManager> markManagerProvider;

  public VerticalCurveFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<MarkManager> markManagerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.markManagerProvider = markManagerProvider;
  }

  public static MembersInjector<VerticalCurveFragment> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<MarkManager> markManagerProvider) {
    return new VerticalCurveFragment_MembersInjector(userStorageProvider, userServerProvider, markManagerProvider);
  }

  @Override
  public void injectMembers(VerticalCurveFragment instance) {
    // get is called for every injected fragment, so whether fragments share an instance depends on
    // how each provider is bound.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
  }

  /**
   * Direct assignment requires the fragment's fields to be non-private and visible from this
   * package.
   */
  public static void injectUserStorage(VerticalCurveFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(VerticalCurveFragment instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectMarkManager(VerticalCurveFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }
}
