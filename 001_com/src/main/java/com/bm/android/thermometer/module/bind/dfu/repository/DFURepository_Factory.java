/*
 * Dagger factory that assembles a DFURepository from three dependencies: the service-running
 * observer, the DFU manager and the progress manager. create stores the three providers, and get()
 * reads each of them and passes the values to newInstance, which calls the repository constructor.
 * Whether instances are shared depends only on the providers passed in; this factory keeps no
 * cache of its own.
 */
package com.bm.android.thermometer.module.bind.dfu.repository;

import com.bm.android.thermometer.module.bind.dfu.data.DFUManager;
import com.bm.android.thermometer.module.bind.dfu.data.DFUProgressManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DFURepository_Factory implements Factory<DFURepository> {
  private final Provider<DFUServiceRunningObserver> runningObserverProvider;

  private final Provider<DFUManager> dfuManagerProvider;

  private final Provider<DFUProgressManager> progressManagerProvider;

  public DFURepository_Factory(
      Provider<DFUServiceRunningObserver> runningObserverProvider,
      Provider<DFUManager> dfuManagerProvider,
      Provider<DFUProgressManager> progressManagerProvider) {
    this.runningObserverProvider = runningObserverProvider;
    this.dfuManagerProvider = dfuManagerProvider;
    this.progressManagerProvider = progressManagerProvider;
  }

  @Override
  public DFURepository get() {
    // Asks each provider once per call, in constructor argument order, so every get() builds a new
    // repository from the providers' current results.
    return newInstance(runningObserverProvider.get(), dfuManagerProvider.get(), progressManagerProvider.get());
  }

  public static DFURepository_Factory create(
      Provider<DFUServiceRunningObserver> runningObserverProvider,
      Provider<DFUManager> dfuManagerProvider,
      Provider<DFUProgressManager> progressManagerProvider) {
    return new DFURepository_Factory(runningObserverProvider, dfuManagerProvider, progressManagerProvider);
  }

  public static DFURepository newInstance(DFUServiceRunningObserver runningObserver,
      DFUManager dfuManager, DFUProgressManager progressManager) {
    return new DFURepository(runningObserver, dfuManager, progressManager);
  }
}
