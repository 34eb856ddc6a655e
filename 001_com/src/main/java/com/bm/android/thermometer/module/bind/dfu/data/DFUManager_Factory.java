/*
 * Dagger factory for DFUManager. Each get() call asks the Context provider again and constructs a
 * new DFUManager through newInstance, which callers can also use directly with a Context of their
 * own.
 */
package com.bm.android.thermometer.module.bind.dfu.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DFUManager_Factory implements Factory<DFUManager> {
  private final Provider<Context> contextProvider;

  public DFUManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DFUManager get() {
    return newInstance(contextProvider.get());
  }

  public static DFUManager_Factory create(Provider<Context> contextProvider) {
    return new DFUManager_Factory(contextProvider);
  }

  public static DFUManager newInstance(Context context) {
    return new DFUManager(context);
  }
}
