/*
 * Dagger factory for DFUProgressManager. get() reads the Context provider on every call and passes
 * the result to newInstance, so each call yields a separate DFUProgressManager built from whatever
 * Context the provider returns.
 */
package com.bm.android.thermometer.module.bind.dfu.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DFUProgressManager_Factory implements Factory<DFUProgressManager> {
  private final Provider<Context> contextProvider;

  public DFUProgressManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DFUProgressManager get() {
    return newInstance(contextProvider.get());
  }

  public static DFUProgressManager_Factory create(Provider<Context> contextProvider) {
    return new DFUProgressManager_Factory(contextProvider);
  }

  public static DFUProgressManager newInstance(Context context) {
    return new DFUProgressManager(context);
  }
}
