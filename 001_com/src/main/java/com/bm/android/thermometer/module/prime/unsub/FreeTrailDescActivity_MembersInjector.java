/*
 * Fills a FreeTrailDescActivity with three dependencies from Dagger providers. It sets the two
 * inherited fields, userStorage and userServer, through the static setters of
 * BasePrimeUnSubActivity_MembersInjector, then sets its own analyzeRedPoint field. Each provider's
 * get() is called once per injectMembers call, in that order. Reusing the base-class setters keeps
 * the inherited fields assigned exactly as they are for other subclasses.
 */
package com.bm.android.thermometer.module.prime.unsub;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeTrailDescActivity_MembersInjector implements MembersInjector<FreeTrailDescActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  public FreeTrailDescActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  public static MembersInjector<FreeTrailDescActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new FreeTrailDescActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(FreeTrailDescActivity instance) {
    // Inherited fields are set through the base-class injector instead of being assigned here.
    BasePrimeUnSubActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BasePrimeUnSubActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  /**
   * Static and public so the field can also be set without building this injector.
   */
  public static void injectAnalyzeRedPoint(FreeTrailDescActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
