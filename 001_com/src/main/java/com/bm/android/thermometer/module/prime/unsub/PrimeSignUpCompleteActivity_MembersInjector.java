/*
 * Injects four fields of a PrimeSignUpCompleteActivity from four providers. Three of them,
 * userStorage, markManager and userServer, are set through the static setters of
 * BasePrimeUnsubscribeActivity_MembersInjector. Only analyzeRedPoint is set by this class's own
 * injectAnalyzeRedPoint. injectMembers runs the inherited setters first and this class's setter
 * last.
 */
package com.bm.android.thermometer.module.prime.unsub;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.prime.BasePrimeUnsubscribeActivity_MembersInjector;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeSignUpCompleteActivity_MembersInjector implements MembersInjector<PrimeSignUpCompleteActivity> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<UserServer> userServerProvider;

  private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

  // Each provider is stored as given. No provider is queried here, so dependencies are resolved
  // only when injectMembers runs.
  public PrimeSignUpCompleteActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider, Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.userServerProvider = userServerProvider;
    this.analyzeRedPointProvider = analyzeRedPointProvider;
  }

  // Parameter order matches the constructor. The four parameters have different types, so swapping
  // two of them fails to compile.
  public static MembersInjector<PrimeSignUpCompleteActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<UserServer> userServerProvider,
      Provider<AnalyzeRedPoint> analyzeRedPointProvider) {
    return new PrimeSignUpCompleteActivity_MembersInjector(userStorageProvider, markManagerProvider, userServerProvider, analyzeRedPointProvider);
  }

  @Override
  public void injectMembers(PrimeSignUpCompleteActivity instance) {
    // The inherited fields are written first, in the order userStorage, markManager, userServer,
    // followed by analyzeRedPoint. Every call asks all four providers again.
    BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, markManagerProvider.get());
    BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
    injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
  }

  public static void injectAnalyzeRedPoint(PrimeSignUpCompleteActivity instance,
      AnalyzeRedPoint analyzeRedPoint) {
    // A direct field assignment, so analyzeRedPoint must not be private and must be visible from
    // this package.
    instance.analyzeRedPoint = analyzeRedPoint;
  }
}
