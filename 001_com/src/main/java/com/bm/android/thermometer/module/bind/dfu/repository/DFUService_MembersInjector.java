package com.bm.android.thermometer.module.bind.dfu.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the runningObserver field of a DFUService with a value from a provider. injectMembers
 * takes one observer from the provider and passes it to the static injectRunningObserver, which
 * callers can also use to set the field with an observer they already hold.
 */
public final class DFUService_MembersInjector implements MembersInjector<DFUService> {
  private final Provider<DFUServiceRunningObserver> runningObserverProvider;

  public DFUService_MembersInjector(Provider<DFUServiceRunningObserver> runningObserverProvider) {
    this.runningObserverProvider = runningObserverProvider;
  }

  public static MembersInjector<DFUService> create(
      Provider<DFUServiceRunningObserver> runningObserverProvider) {
    return new DFUService_MembersInjector(runningObserverProvider);
  }

  @Override
  public void injectMembers(DFUService instance) {
    injectRunningObserver(instance, runningObserverProvider.get());
  }

  public static void injectRunningObserver(DFUService instance,
      DFUServiceRunningObserver runningObserver) {
    // Writes the field directly, so runningObserver must stay visible to this package and must not
    // be private.
    instance.runningObserver = runningObserver;
  }
}
