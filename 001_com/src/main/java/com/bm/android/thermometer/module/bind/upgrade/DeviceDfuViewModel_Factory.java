/*
 * Builds DeviceDfuViewModel instances for Dagger from a stored DFURepository provider.
 */
package com.bm.android.thermometer.module.bind.upgrade;

import com.bm.android.thermometer.module.bind.dfu.repository.DFURepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDfuViewModel_Factory implements Factory<DeviceDfuViewModel> {
  private final Provider<DFURepository> repoProvider;

  public DeviceDfuViewModel_Factory(Provider<DFURepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeviceDfuViewModel get() {
    // Asks the provider for a DFURepository on every call, so each get yields a new view model
    // built around whatever the provider returns.
    return newInstance(repoProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get runs.
   */
  public static DeviceDfuViewModel_Factory create(Provider<DFURepository> repoProvider) {
    return new DeviceDfuViewModel_Factory(repoProvider);
  }

  public static DeviceDfuViewModel newInstance(DFURepository repo) {
    return new DeviceDfuViewModel(repo);
  }
}
