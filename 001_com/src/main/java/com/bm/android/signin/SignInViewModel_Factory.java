/*
 * Builds SignInViewModel instances for Dagger from four dependencies: the Application,
 * UserStorage, MarkManager and an IAppInitializer. The constructor and create only store
 * providers. No dependency is resolved until get runs, which asks each provider once and passes
 * the results to newInstance.
 */
package com.bm.android.signin;

import android.app.Application;

import com.bm.android.thermometer.basic.IAppInitializer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<IAppInitializer> appOpenProvider;

  public SignInViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<IAppInitializer> appOpenProvider) {
    this.applicationProvider = applicationProvider;
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.appOpenProvider = appOpenProvider;
  }

  @Override
  public SignInViewModel get() {
    // The four providers are resolved left to right on every call, so each get yields a new
    // SignInViewModel built from fresh lookups.
    return newInstance(applicationProvider.get(), userStorageProvider.get(), markManagerProvider.get(), appOpenProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<IAppInitializer> appOpenProvider) {
    return new SignInViewModel_Factory(applicationProvider, userStorageProvider, markManagerProvider, appOpenProvider);
  }

  public static SignInViewModel newInstance(Application application, UserStorage userStorage,
      MarkManager markManager, IAppInitializer appOpen) {
    // Static, so a caller that already holds the four objects can build the view model without any
    // providers.
    return new SignInViewModel(application, userStorage, markManager, appOpen);
  }
}
