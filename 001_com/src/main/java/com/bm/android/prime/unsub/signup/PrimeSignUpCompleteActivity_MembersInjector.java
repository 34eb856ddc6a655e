/*
 * Fills four fields of a PrimeSignUpCompleteActivity from four providers. injectMembers asks each
 * provider once. It hands the UserStorage and MarkManager to BaseUnSubActivity_MembersInjector's
 * setters, and it sets analyzeRedPoint and userServer with the static methods in this class.
 */
package com.bm.android.prime.unsub.signup;

import com.bm.android.prime.unsub.BaseUnSubActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeSignUpCompleteActivity_MembersInjector implements MembersInjector<PrimeSignUpCompleteActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  private final Provider<UserServer> userServerProvider;

  public PrimeSignUpCompleteActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<UserServer> userServerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
    this.userServerProvider = userServerProvider;
  }

  public static MembersInjector<PrimeSignUpCompleteActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<UserServer> userServerProvider) {
    return new PrimeSignUpCompleteActivity_MembersInjector(userStorageProvider, markManagerProvider, analyzeRedPointProvider, userServerProvider);
  }

  @Override
  public void injectMembers(PrimeSignUpCompleteActivity instance) {
    // Base-class setters run first, then the ones for this activity's own fields. Each provider's
    // get() happens right before its setter.
    BaseUnSubActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BaseUnSubActivity_MembersInjector.injectMarkManager(instance, markManagerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * Static, so a caller that already holds an AnalyzeRedPoint can assign it without any provider.
   * It writes the field directly, with no null check.
   */
  public static void injectAnalyzeRedPoint(PrimeSignUpCompleteActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    instance.analyzeRedPoint = analyzeRedPoint;
  }

  /**
   * Same pattern for userServer. Because this is a plain field assignment, the field has to stay
   * non-private and visible from this package.
   */
  public static void injectUserServer(PrimeSignUpCompleteActivity instance,
      UserServer userServer) {
    instance.userServer = userServer;
  }
}
