/*
 * Dagger members injector for WelcomeActivity. It holds one provider for each of the three
 * injected fields, and injectMembers pulls a fresh value from each provider and writes it straight
 * into the activity's package-visible fields. The static inject methods assign one field each, so
 * callers can set a single dependency directly. create is a factory that simply wraps the
 * constructor.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public WelcomeActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new WelcomeActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectUserStorage(instance, userStorageProvider.get());
    injectUserServer(instance, userServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  /**
   * Direct assignment, so the field must stay package-visible rather than private.
   */
  public static void injectUserStorage(WelcomeActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectUserServer(WelcomeActivity instance, UserServer userServer) {
    instance.userServer = userServer;
  }

  public static void injectAnalyzeRedPoint(WelcomeActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
