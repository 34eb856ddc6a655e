package com.bm.android.thermometer.module.bind.dfu.repository;

import dagger.internal.Factory;

/**
 * Dagger factory for DFUServiceRunningObserver, which needs no dependencies. Because the factory
 * holds no state, create hands back one shared factory, while get() still builds a new observer on
 * each call.
 */
public final class DFUServiceRunningObserver_Factory implements Factory<DFUServiceRunningObserver> {
  @Override
  public DFUServiceRunningObserver get() {
    return newInstance();
  }

  public static DFUServiceRunningObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DFUServiceRunningObserver newInstance() {
    return new DFUServiceRunningObserver();
  }

  /**
   * The holder class is initialised only on its first use, so INSTANCE is made lazily, and the
   * JVM's class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final DFUServiceRunningObserver_Factory INSTANCE = new DFUServiceRunningObserver_Factory();
  }
}
