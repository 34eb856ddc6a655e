/*
 * Fills three fields of a BonusCenterActivity from providers kept since construction. create() or
 * the constructor stores the providers, and injectMembers asks each provider for a value and
 * passes it to a static setter. Callers that already hold the values can call those setters
 * directly.
 */
package com.bm.android.thermometer.bonus.center;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusCenterActivity_MembersInjector implements MembersInjector<BonusCenterActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public BonusCenterActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  /**
   * Only forwards to the constructor; the arguments go in the order storage, server, red point.
   */
  public static MembersInjector<BonusCenterActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new BonusCenterActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(BonusCenterActivity instance) {
    // Each provider is asked once per injectMembers call, so whether instances are shared depends
    // on how that provider was bound.
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the activity's field cannot be private and
   * must be visible within this package.
   */
  public static void injectUserStorage(BonusCenterActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(BonusCenterActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectAnalyzeRedPoint(BonusCenterActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
